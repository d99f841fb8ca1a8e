/*
 * Formats a float using a decoded prefix with the decimal count appended.
 */
package app.ads.zoom

import adsdk.crypto.StringDecoder

fun formatFloat(float: Float, decimal: Int): String {
    return (StringDecoder.decode(byteArrayOf(), 84) + decimal + "").format(float)
}
