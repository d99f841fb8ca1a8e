/*
 * Forwards every call unchanged to the like-named method of the imported
 * support.text.StringDecoder and keeps no state; finish and close both reach Hidden.finish, and
 * appendField and appendPart both reach Hidden.append.
 */
package app.text.builder

import support.text.StringDecoder as Hidden

/** Builds text around the app's hidden strings: adds only the plain values (see [Hidden]). */
object StringBuilders {
    @JvmStatic fun finish(bytes: ByteArray, key: Int, builder: StringBuilder) = Hidden.finish(bytes, key, builder)
    @JvmStatic fun newBuilder(start: Any?) = Hidden.builder(start)
    @JvmStatic fun appendField(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = Hidden.append(bytes, key, builder, value)
    @JvmStatic fun appendPart(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = Hidden.append(bytes, key, builder, value)
    /**
     * The one method without a byte array and key; the builder, value and end character go to
     * Hidden.close.
     */
    @JvmStatic fun appendAndFinish(builder: StringBuilder, value: Any?, end: Char) = Hidden.close(builder, value, end)
    @JvmStatic fun close(bytes: ByteArray, key: Int, builder: StringBuilder) = Hidden.finish(bytes, key, builder)
}
