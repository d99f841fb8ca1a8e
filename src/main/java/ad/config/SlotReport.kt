/*
 * Gives each inherited slot key one of two decoded codes, depending on whether a list from the
 * remote config cache names that key, and prints the result for each slot.
 */
package ad.config

import app.config.update.RemoteConfigCache
import app.common.text.codec.strings.StringCodec
import app.environment.StringDecoder
import app.util.json.JsonUtils
import java.util.Locale

/**
 * 按配置中查得的 key 列表为每个广告位写入解析结果。
 */
class SlotReport : AbstractNamingStrategy() {

    init {
        // 配置键以相邻字节异或的方式就地还原
        val keyBytes = byteArrayOf()
        // Runs from the top index down, so each byte is XORed with its neighbour's value before
        // that neighbour is itself changed.
        for (i in 16 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        keyBytes[0] = (keyBytes[0].toInt() xor 61).toByte()
        val codesRaw = RemoteConfigCache.lookup(String(keyBytes, Charsets.UTF_8))

        // Empty config text or a null parse gives an empty list; entries are lowercased with the
        // default locale, but slot keys are compared unchanged.
        val decodedList = codesRaw.takeIf { it.isNotEmpty() }
            ?.let { json ->
                JsonUtils.parseList(json, String::class.java)?.map { s -> s.lowercase(Locale.getDefault()) }

            }?:emptyList()


        slotKeys.forEach { slotKey ->
            resolvedCodes[slotKey] =
                if (slotKey in decodedList) StringDecoder.decode(byteArrayOf(), 171)
                else StringDecoder.decode(byteArrayOf(), 201)
        }
    }

    /**
     * Joins the entries with the default ", " separator in the form name:flag, and uses the key
     * itself when the key has no name.
     */
    override fun toString() = slotKeys.joinToString { key ->
        val name = orderedPairs[key] ?: key
        "$name:" + if (resolve(key) == StringCodec.decode(byteArrayOf(), 237)) StringDecoder.decode(byteArrayOf(), 159) else StringCodec.decode(byteArrayOf(), 200)
    }
}
