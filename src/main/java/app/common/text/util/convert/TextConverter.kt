package app.common.text.util.convert

/**
 * Turns a stored (encoded) path or note of the cache-rule database into plain text. The encoding is hidden, as
 * the app's other hidden strings: it gives an empty string.
 */
object TextConverter {
    @JvmStatic
    fun convert(text: String): String = ""
}
