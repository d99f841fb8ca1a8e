package app.storage.mmkv

import com.tencent.mmkv.MMKV

class MmkvStore {

    private val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val mmkvLazy = lazy { MmkvStore() }
        val instance: MmkvStore
            get() = mmkvLazy.value
    }

    fun putInt( value: Int) {
        // the storage key is stored XOR-chained; undo the chain from the back
        val keyBytes = byteArrayOf()
        for (i in 8 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        keyBytes[0] = (keyBytes[0].toInt() xor 44).toByte()
        mmkv.encode(String(keyBytes, Charsets.UTF_8), value)
    }

    fun getInt(): Int {
        // the storage key is stored XOR-chained; undo the chain from the back
        val keyBytes = byteArrayOf()
        for (i in 8 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        keyBytes[0] = (keyBytes[0].toInt() xor 44).toByte()
        return mmkv.decodeInt(String(keyBytes, Charsets.UTF_8), 0)
    }
}
