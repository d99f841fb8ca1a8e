package com.dn.dg.data

/**
 * What the safety check decided to allow: [startD] and [startLR] say which start paths are on.
 */
data class SafeCtrParams(
    var startD: Boolean = false,
    var startLR: Boolean = false,
)
