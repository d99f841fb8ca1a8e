/*
 * Holds two weighted pools of award choices, each built inside a block passed to
 * CoroutineUtils.createLazy: one holds decoded strings and the other holds GameAwardType values.
 */
package app.award.config

import app.environment.WeightedPool
import app.secure.strings.codec.impl.StringDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import support.common.util.lazydelegates.CoroutineUtils

class AwardConfigs() {
    val packageAwards = CoroutineUtils.createLazy {

        // The weights here are 10, 10, 20, 20 and 70, which add up to 130, so the last entry
        // carries 70 of the 130.
        val res = WeightedPool<String>().apply {
            add(WeightedPool.WeightedItem(
                    StringDecoder.decode(byteArrayOf(), 154)),
                10)
            add(WeightedPool.WeightedItem(
                    StringDecoder.decode(byteArrayOf(), 76)
            ),
                10)
            add(WeightedPool.WeightedItem(
                    StringDecoder.decode(byteArrayOf(), 8)
            ),
                20)
            add(WeightedPool.WeightedItem(
                    StringDecoder.decode(byteArrayOf(), 0)
            ),
                20)
            add(WeightedPool.WeightedItem(
                    StringDecoder.decode(byteArrayOf(), 112)
            ),
                70)
        }
        res
    }
    val textAwards = CoroutineUtils.createLazy {

        // The weights 20, 40 and 40 add up to 100, giving REDPACKET 20 of the 100 and GIFTBAG and
        // GOLD 40 each.
        val res = WeightedPool<GameAwardType>().apply {
            add(WeightedPool.WeightedItem(GameAwardType.REDPACKET),20)
            add(WeightedPool.WeightedItem(GameAwardType.GIFTBAG),40)
            add(WeightedPool.WeightedItem(GameAwardType.GOLD),40)
        }
        res
    }
}
