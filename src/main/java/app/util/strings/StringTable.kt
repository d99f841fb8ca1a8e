package app.util.strings

class StringTable {

    companion object {
        @JvmField
        val instance = StringTable()

        @JvmField
        val label: String

        init {
            // Each table is XOR-chained backwards, then its first byte is unmasked with a key
            val first = byteArrayOf()
            for (i in first.size - 1 downTo 1) {
                first[i] = (first[i].toInt() xor first[i - 1].toInt()).toByte()
            }
            first[0] = (213 xor first[0].toInt()).toByte()
            val charset = O00000O.o00OO0O.o0o00.o0o00
            String(first, charset)
            val second = byteArrayOf()
            for (i in second.size - 1 downTo 1) {
                second[i] = (second[i].toInt() xor second[i - 1].toInt()).toByte()
            }
            second[0] = (191 xor second[0].toInt()).toByte()
            label = String(second, charset)
            ooOo00o.oo0o0oO.o0ooo0_2.OooOOoo(byteArrayOf(), 36)
            ooOo00o.oo0o0oO.o0ooo0_2.OooOOoo(byteArrayOf(), 110)
            OooOOOO.ooo0000O.oOO0000o.o0o00.o0o00.o0o00.o0o00(byteArrayOf(), 32)
        }
    }
}
