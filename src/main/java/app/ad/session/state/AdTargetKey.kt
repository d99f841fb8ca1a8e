package app.ad.session.state

import app.util.codec.text.TextDecoder
import lib.codec.StringDecoder

/**
 * 用于区分广告位的key
 *
 * @param unitId 广告位Id
 * @param type 广告类型
 * @param placement 当前触发位置
 */
data class AdTargetKey(
    val unitId: String,
    val type:String,
    val placement:String
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 224) + unitId +
                TextDecoder.decode(byteArrayOf(), 102) + type +
                StringDecoder.decode(byteArrayOf(), 231) + placement + ")"
    }
}
