package app.util

import support.text.StringDecoder as Hidden

/** Builds text around the app's hidden strings: adds only the plain values (see [Hidden]). */
object StringBuilders {
    @JvmStatic fun of(start: Any?) = Hidden.builder(start)
}
