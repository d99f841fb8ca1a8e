package com.dn.dg.delegate

interface LogDelegate {
    fun log(tag: String, message: String, level: Int)

    /** Whether debug logging is on. */
    fun debugOn(): Boolean
}
