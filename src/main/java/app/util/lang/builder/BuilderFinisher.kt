package app.util.lang.builder

import support.text.StringDecoder as Hidden

/** Builds text around the app's hidden strings (see [Hidden]), and mixes hash codes. */
object BuilderFinisher {
    /** One step of a hash over fields: adds [value]'s hash to [result] and multiplies by [factor]. */
    @JvmStatic fun mixHash(value: Any?, result: Int, factor: Int): Int = (result + (value?.hashCode() ?: 0)) * factor
    @JvmStatic fun finish(bytes: ByteArray, key: Int, builder: StringBuilder) = Hidden.finish(bytes, key, builder)
}
