package com.mc.cpyr.lib_common.utils

/** Where a reward came from. */
enum class Source {
    SUSPENSE;

    /** Description of the source, for logs. */
    val desp: String get() = name
}
