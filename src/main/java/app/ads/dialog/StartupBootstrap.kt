package app.ads.dialog

import app.security.codec.ByteDecoder
import strings.runtime.StringDecoder

interface StartupBootstrap {

    companion object {
        val primaryText: String
        val secondaryText: String

        init {
            // Each byte is XOR-chained with its predecessor; the first byte uses a fixed key.
            val primaryBytes = byteArrayOf()
            for (i in 6 downTo 1) {
                primaryBytes[i] = (primaryBytes[i].toInt() xor primaryBytes[i - 1].toInt()).toByte()
            }
            primaryBytes[0] = (primaryBytes[0].toInt() xor 5).toByte()
            primaryText = String(primaryBytes, Charsets.UTF_8)
            val secondaryBytes = byteArrayOf()
            for (i in 7 downTo 1) {
                secondaryBytes[i] = (secondaryBytes[i].toInt() xor secondaryBytes[i - 1].toInt()).toByte()
            }
            secondaryBytes[0] = (secondaryBytes[0].toInt() xor 60).toByte()
            secondaryText = String(secondaryBytes, Charsets.UTF_8)
            ByteDecoder.decode(byteArrayOf(), 96)
            StringDecoder.decode(byteArrayOf(), 194)
            ByteDecoder.decode(byteArrayOf(), 198)
            StringDecoder.decode(byteArrayOf(), 255)
            StringDecoder.decode(byteArrayOf(), 26)
            ByteDecoder.decode(byteArrayOf(), 140)
            StringDecoder.decode(byteArrayOf(), 69)
            ByteDecoder.decode(byteArrayOf(), 17)
            StringDecoder.decode(byteArrayOf(), 40)
            ByteDecoder.decode(byteArrayOf(), 25)
            ByteDecoder.decode(byteArrayOf(), 233)
            ByteDecoder.decode(byteArrayOf(), 56)
            ByteDecoder.decode(byteArrayOf(), 207)
            ByteDecoder.decode(byteArrayOf(), 236)
            StringDecoder.decode(byteArrayOf(), 23)
            ByteDecoder.decode(byteArrayOf(), 243)
            StringDecoder.decode(byteArrayOf(), 125)
            ByteDecoder.decode(byteArrayOf(), 172)
            StringDecoder.decode(byteArrayOf(), 45)
            ByteDecoder.decode(byteArrayOf(), 190)
        }

        init {
            // Runs after the strings above have been initialised.
            StringDecoder.decode(byteArrayOf(), 34)
            StringDecoder.decode(byteArrayOf(), 97)
            ByteDecoder.decode(byteArrayOf(), 146)
            StringDecoder.decode(byteArrayOf(), 71)
            StringDecoder.decode(byteArrayOf(), 22)
            ByteDecoder.decode(byteArrayOf(), 184)
            StringDecoder.decode(byteArrayOf(), 225)
            ByteDecoder.decode(byteArrayOf(), 66)
            StringDecoder.decode(byteArrayOf(), 0)
            ByteDecoder.decode(byteArrayOf(), 194)
            ByteDecoder.decode(byteArrayOf(), 46)
            StringDecoder.decode(byteArrayOf(), 147)
            StringDecoder.decode(byteArrayOf(), 21)
            ByteDecoder.decode(byteArrayOf(), 191)
            StringDecoder.decode(byteArrayOf(), 156)
            StringDecoder.decode(byteArrayOf(), 126)
            StringDecoder.decode(byteArrayOf(), 250)
            StringDecoder.decode(byteArrayOf(), 123)
            ByteDecoder.decode(byteArrayOf(), 114)
            StringDecoder.decode(byteArrayOf(), 8)
        }
    }
}
