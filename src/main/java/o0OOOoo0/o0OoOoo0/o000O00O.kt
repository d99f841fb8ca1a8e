package o0OOOoo0.o0OoOoo0

/** String checks. */
object o000O00O {

    /**
     * Whether [text] starts with [prefix]. Bit 2 of [defaults] set means [ignoreCase] takes its default, false.
     */
    @JvmStatic
    fun oOOooOoO(text: String, prefix: String, ignoreCase: Boolean, defaults: Int): Boolean =
        text.startsWith(prefix, if (defaults and 2 != 0) false else ignoreCase)
}
