package lib.common.string.builder

import support.text.StringDecoder as Hidden

/** Builds text around the app's hidden strings: adds only the plain values (see [Hidden]). */
object BuilderFinisher {
    @JvmStatic fun join(value: Any?, suffix: String) = Hidden.concat(value, suffix)
    @JvmStatic fun finish(bytes: ByteArray, key: Int, builder: StringBuilder) = Hidden.finish(bytes, key, builder)
}
