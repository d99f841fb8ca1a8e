/*
 * Base class for slot mappings: a fixed, ordered table from slot key to display name, plus a map
 * of resolved codes that subclasses fill and resolve() reads with a fallback.
 */
package ad.config

import app.common.text.codec.strings.StringCodec
import app.environment.StringDecoder

/**
 * 广告位映射的基类：保存位名表、位 key 列表与各位的解析结果。
 */
abstract class AdSlotConfig {

    /**
     * linkedMapOf keeps insertion order, so slotKeys follows the four pairs in the order they are
     * declared.
     */
    val orderedPairs = linkedMapOf(
        StringDecoder.decode(byteArrayOf(), 191) to StringDecoder.decode(byteArrayOf(), 140),
        StringDecoder.decode(byteArrayOf(), 74) to StringCodec.decode(byteArrayOf(), 243),
        StringDecoder.decode(byteArrayOf(), 160) to StringDecoder.decode(byteArrayOf(), 7),
        StringDecoder.decode(byteArrayOf(), 236) to StringDecoder.decode(byteArrayOf(), 118)
    )

    val slotKeys: List<String> = orderedPairs.keys.toList()

    val resolvedCodes = hashMapOf<String, String>()

    /**
     * Returns the stored code, or the decoded default when nothing was stored for the key or the
     * stored value is empty.
     */
    fun resolve(slotKey: String): String {
        return resolvedCodes[slotKey].takeUnless { it.isNullOrEmpty() }
            ?: StringCodec.decode(byteArrayOf(), 100)
    }
}
