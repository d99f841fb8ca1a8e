package com.tz.gg.pipe

/**
 * Failure in the ad pipe, with a numeric code saying which step failed.
 */
class AdsException(val code: Int, message: String) : RuntimeException(message)
