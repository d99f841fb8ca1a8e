/*
 * Renders an SdkConfig as one line of text by placing a decoded label before each field, and
 * writes an empty string for any null field so that nothing prints as null.
 */
package ad.config

import app.util.text.codec.strings.StringDecoder
import common.strings.TextDecoder

class ConfigPrinter(@JvmField val source: SdkConfig) {
    /**
     * Commas follow listMsg and secondaryTag, and a closing parenthesis ends the text; videoBack
     * is preceded by the same label call as secondaryTag.
     */
    override fun toString(): String = buildString {
        append(TextDecoder.decode(byteArrayOf(), 158)).append(source.appid ?: "")
        append(TextDecoder.decode(byteArrayOf(), 228)).append(source.code ?: "")
        append(TextDecoder.decode(byteArrayOf(), 163)).append(source.appkey ?: "")
        append(StringDecoder.decode(byteArrayOf(), 53)).append(source.listMsg ?: "").append(',')
        append(TextDecoder.decode(byteArrayOf(), 177)).append(source.primaryTag ?: "")
        append(TextDecoder.decode(byteArrayOf(), 100)).append(source.secondaryTag ?: "").append(',')
        append(TextDecoder.decode(byteArrayOf(), 100)).append(source.videoBack ?: "")
        append(StringDecoder.decode(byteArrayOf(), 4)).append(source.videoBase ?: "")
        append(StringDecoder.decode(byteArrayOf(), 225)).append(source.relatedMsg ?: "")
        append(')')
    }
}
