package o0OOOoo0.o0OoOoo0

import java.nio.charset.Charset

/** The character sets the app decodes text with. */
object oooOOOO0 {

    /** UTF-8. */
    @JvmField
    val oooOOOO0: Charset = Charsets.UTF_8
}
