package support.text

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import java.nio.charset.Charset

/**
 * The one home of the app's hidden strings. The code's own string literals are hidden: callers pass their bytes
 * (left empty) and a key, and nothing is decoded here. A decoder answers "", an appender adds only its plain
 * value, a finisher returns what the builder holds. Every other decoder, cipher, codec and builder helper of the
 * app points at these members.
 */
object StringDecoder {
    /** The hidden text is not decoded: always "". */
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""

    /** Same as [decode], for callers that pass the output buffer and charset too. */
    @JvmStatic fun decode(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset): String = ""

    /** Decoding in place leaves the bytes as they are. */
    @JvmStatic fun decodeInPlace(bytes: ByteArray, key: Int) {}

    /** Appends the plain [value] (the hidden part is left out) and returns the whole text. */
    @JvmStatic fun append(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()

    /** Returns the text built so far (the hidden ending is left out). */
    @JvmStatic fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    /** Appends [value] and the closing [end] character, and returns the whole text. */
    @JvmStatic fun close(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()

    /** A builder that starts with [start]. */
    @JvmStatic fun builder(start: Any?): StringBuilder = StringBuilder().append(start)

    @JvmStatic fun concat(first: Any?, second: Any?): String = "$first$second"

    /** Colours [start]..[end] of [text] with [color]. */
    @JvmStatic fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(ForegroundColorSpan(color), start, end, flags)

    /** Sets the [style] (a Typeface style) on [start]..[end] of [text]. */
    @JvmStatic fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(StyleSpan(style), start, end, flags)
}
