/*
 * Carries the state of one ad load: the unit id plus the lifecycle owner, views, timestamp and
 * priority it was requested with. It also holds mutable fields filled in as the load goes on, such
 * as source, code, attempt counters, size and extras. Equality and hash code use only the five
 * constructor values, so slot, extras, source, code, the counters and size can change without
 * affecting equality. toString reports listener and parent only as present or absent.
 */
package app.ad.session.state

import com.vellafen.api.biz.ad.entity.ad.AdSource
import androidx.lifecycle.LifecycleOwner
import lib.codec.StringDecoder
import app.util.codec.text.TextDecoder
import app.ad.activity.listener.click.ViewFactory

/**
 * 广告加载过程中的状态集合
 *
 * @property unitId String adUnitId
 * @property listener LifecycleOwner?
 * @property parent ViewFactory?
 * @property slot ViewFactory?
 * @property extras HashMap<String, String>? 附加数据
 * @property timestamp Long
 * @property priority Int
 * @property source AdSource
 * @property code Int
 * @property attempts Int
 * @property attemptLimit Int
 */
class AdLoadRequest constructor(
    val unitId: String, // adUnitId
    var listener: LifecycleOwner? = null,
    var parent: ViewFactory? = null,
    var timestamp: Long = 0,
    var priority: Int = 0, // 优先级
) {
    var slot: ViewFactory? = null
    var extras: HashMap<String, String>? = null // 附加数据
    var source: AdSource = AdSource.UNKNOWN // 平台来源
    var code: Int = 0
    var attempts: Int = 0
    var attemptLimit: Int = 0
    var width: Int = 0
    var height: Int = 0
    @JvmField
    var settings: o00OOooo.oO0Oo00.oO00OOoo.o00ooo0o_2? = null

    // 两个值分别存放在固定的键下
    fun putExtra(key: String, value: String) {
        // The extras map is created on first use, so it stays null until putExtra is called.
        if (extras == null) {
            extras = HashMap<String, String>()
        }
        // Both puts use fixed keys, so a repeated call overwrites the earlier key and value
        // instead of adding new entries.
        extras?.put(StringDecoder.decode(byteArrayOf(), 253), key);
        extras?.put(StringDecoder.decode(byteArrayOf(), 43), value);
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 175) + unitId +
                StringDecoder.decode(byteArrayOf(), 16) + (listener != null) +
                TextDecoder.decode(byteArrayOf(), 80) + (parent != null) +
                StringDecoder.decode(byteArrayOf(), 124) + timestamp +
                TextDecoder.decode(byteArrayOf(), 123) + priority +
                StringDecoder.decode(byteArrayOf(), 210) + source +
                TextDecoder.decode(byteArrayOf(), 26) + code + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdLoadRequest) return false

        if (unitId != other.unitId) return false
        if (listener != other.listener) return false
        if (parent != other.parent) return false
        if (timestamp != other.timestamp) return false
        if (priority != other.priority) return false

        return true
    }

    /**
     * Combines the same five fields that equals compares with the usual multiplier of 31, using 0
     * for a null listener or parent, so equal requests always get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = unitId.hashCode()
        result = 31 * result + (listener?.hashCode() ?: 0)
        result = 31 * result + (parent?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + priority
        return result
    }


}
