package com.mc.cpyr.lib_common.base

/** A message a view model sends its page to show. */
data class MessageEvent(val message: String)
