/*
 * Holds fourteen string constants, KEY_0 to KEY_13, that Java code reads as static fields. All of
 * them are assigned once in the object's initializer, each decoded from a byte table with a
 * per-key number. The decoding goes through one of three decoders.
 */
package app.api.constants

import app.core.codec.ByteDecoder
import app.security.codec.KeyedStringDecoder
import shared.text.StringDecoder

object ApiConstants {
    /**
     * None of these vals has an initializer, so the init block must assign each exactly once
     * before the object can be used.
     */
    @JvmField
    val KEY_0: String
    @JvmField
    val KEY_1: String
    @JvmField
    val KEY_2: String
    @JvmField
    val KEY_3: String
    @JvmField
    val KEY_4: String
    @JvmField
    val KEY_5: String
    @JvmField
    val KEY_6: String
    @JvmField
    val KEY_7: String
    @JvmField
    val KEY_8: String
    @JvmField
    val KEY_9: String
    @JvmField
    val KEY_10: String
    @JvmField
    val KEY_11: String
    @JvmField
    val KEY_12: String
    @JvmField
    val KEY_13: String


    init {
        // Each value is decoded from its own encoded byte table when the object is loaded
        val key0Bytes = byteArrayOf()
        // The call's return value is ignored and KEY_0 is built from key0Bytes afterwards, so the
        // string reflects the array as it stands after decode runs.
        ByteDecoder.decode(key0Bytes, 137)
        val charset = Charsets.UTF_8
        KEY_0 = String(key0Bytes, charset)
        val key1Bytes = byteArrayOf()
        // The same array is passed both as data and as the third argument, together with a per-key
        // number and the charset.
        KEY_1 = KeyedStringDecoder.decode(key1Bytes, 57, key1Bytes, charset)
        val key2Bytes = byteArrayOf()
        KEY_2 = KeyedStringDecoder.decode(key2Bytes, 57, key2Bytes, charset)
        val key3Bytes = byteArrayOf()
        KEY_3 = KeyedStringDecoder.decode(key3Bytes, 177, key3Bytes, charset)
        val key4Bytes = byteArrayOf()
        KEY_4 = KeyedStringDecoder.decode(key4Bytes, 154, key4Bytes, charset)
        val discardedBytes = byteArrayOf()
        ByteDecoder.decode(discardedBytes, 225)
        String(discardedBytes, charset)
        val key5Bytes = byteArrayOf()
        KEY_5 = KeyedStringDecoder.decode(key5Bytes, 148, key5Bytes, charset)
        val key6Bytes = byteArrayOf()
        KEY_6 = KeyedStringDecoder.decode(key6Bytes, 137, key6Bytes, charset)
        val key7Bytes = byteArrayOf()
        KEY_7 = KeyedStringDecoder.decode(key7Bytes, 31, key7Bytes, charset)
        val key8Bytes = byteArrayOf()
        KEY_8 = KeyedStringDecoder.decode(key8Bytes, 191, key8Bytes, charset)
        val key9Bytes = byteArrayOf()
        KEY_9 = KeyedStringDecoder.decode(key9Bytes, 17, key9Bytes, charset)
        val key10Bytes = byteArrayOf()
        KEY_10 = KeyedStringDecoder.decode(key10Bytes, 198, key10Bytes, charset)
        val key11Bytes = byteArrayOf()
        KEY_11 = KeyedStringDecoder.decode(key11Bytes, 169, key11Bytes, charset)
        val key12Bytes = byteArrayOf()
        KEY_12 = KeyedStringDecoder.decode(key12Bytes, 225, key12Bytes, charset)
        // KEY_13 goes through a third decoder that takes a number but no charset.
        KEY_13 = StringDecoder.decode(byteArrayOf(), 55)
    }

}
