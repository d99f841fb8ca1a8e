package com.tz.gg.kits.deeplink

/**
 * The ad positions a deep link `/<position>/<code>` may open. The positions are hidden strings
 * of the app, so none is listed here: such links end without an ad.
 */
enum class DeepLinkAd(val position: String)
