package app.text.builder

import support.text.StringDecoder as Hidden

/** Builds text around the app's hidden strings: adds only the plain values (see [Hidden]). */
object StringUtil {
    object BuilderFinisher {
        @JvmStatic fun finish(builder: StringBuilder, value: Any?, end: Char) = Hidden.close(builder, value, end)
    }
}
