/*
 * Holds an ordered list of AdTargetKey entries and finds one by type, placement or unit id.
 * Equality and hash code depend only on that list, so two instances with equal keys in the same
 * order are equal.
 */
package app.ad.session.state

import app.util.codec.text.TextDecoder
import lib.codec.StringDecoder

/**
 * 广告基本信息集合，使用列表存放所有信息
 *
 * @property adKeys List<AdTargetKey>
 */
class AdKeyList(val adKeys: List<AdTargetKey>) {


    fun matchesType(key: AdTargetKey?): Boolean {
        return key?.type == StringDecoder.decode(byteArrayOf(), 139)
    }


    // element 决定比较的字段：1 为 type，2 为 placement，其余为 unitId
    fun findKey(value: String, element: Int): AdTargetKey? {
        // Scans in list order and returns at the first match, so with duplicate values the
        // earliest key wins; an empty list or no match falls through to null.
        adKeys.forEach {
            when (element) {
                1 -> {
                    if (value == it.type) {
                        return it
                    }
                }

                2 -> {
                    if (value == it.placement) {
                        return it
                    }
                }

                else -> {
                    if (value == it.unitId) {
                        return it
                    }
                }
            }

        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdKeyList) return false

        if (adKeys != other.adKeys) return false

        return true
    }

    override fun hashCode(): Int {
        return adKeys.hashCode()
    }

    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 200) + adKeys + ")"
    }


}
