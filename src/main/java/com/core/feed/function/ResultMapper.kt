package com.core.feed.function

/** A rule over a value: true when it passes. */
interface ResultMapper {
    fun apply(anyProp: Any?): Boolean
}
