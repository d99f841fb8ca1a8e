package com.dn.dg.delegate

interface EventDelegate {
    /** Reports an analytics event with its parameters. */
    fun event(eventId: String, map: Map<String, String>)
}
