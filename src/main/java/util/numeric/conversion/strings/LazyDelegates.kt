package util.numeric.conversion.strings

/** Number parsing helpers. */
object LazyDelegates {
    /** [text] as a number, or 0 when it is not one. */
    @JvmStatic
    fun parseFloat(text: String): Float = text.trim().toFloatOrNull() ?: 0f
}
