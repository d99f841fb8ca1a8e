package app.cache.pages.loader

import app.support.text.crypto.cipher.StringCipher
import shield.strings.TextCipher

object LockStrings {
    val tag: String

    init {
        // XOR-chained byte decoding; the first value is not kept
        val discarded = byteArrayOf()
        for (i in discarded.size - 1 downTo 1) {
            discarded[i] = (discarded[i].toInt() xor discarded[i - 1].toInt()).toByte()
        }
        discarded[0] = (149.toByte().toInt() xor discarded[0].toInt()).toByte()
        String(discarded, Charsets.UTF_8)
        val tagBytes = byteArrayOf()
        for (i in tagBytes.size - 1 downTo 1) {
            tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
        }
        tagBytes[0] = (145.toByte().toInt() xor tagBytes[0].toInt()).toByte()
        tag = String(tagBytes, Charsets.UTF_8)
        TextCipher.decode(byteArrayOf(), 100)
        StringCipher.decode(byteArrayOf(), 214)
        TextCipher.decode(byteArrayOf(), 170)
    }
}
