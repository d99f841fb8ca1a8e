/*
 * Turns an ADConfig position list into an AdKeyList. Each position that has all three fields set
 * becomes one AdUnitId, in iteration order. The number of units kept is then logged.
 */
package app.config.helper

import app.common.util.text.codec.StringDecoder
import app.config.base.ad.data.LogChannel
import app.ad.session.state.AdKeyList
import app.ad.session.state.AdTargetKey as AdUnitId
import app.config.base.ad.log.log
import com.vimedia.core.kinetic.config.ADConfig
import guard.strings.TextDecoder
import java.util.ArrayList

internal class ParseAdPositionsCoroutine(private val positions: ADConfig.ADPositionList) {
    suspend fun run(): AdKeyList {
        val list = ArrayList<AdUnitId>()
        for (position in positions) {

            // A position missing any of the three fields is skipped rather than failing the run,
            // so the logged size can be smaller than the input list.
            val group = position.oO0Oo00_3 ?: continue
            val name = position.type ?: continue
            val pos = position.oo0ooO ?: continue

            list.add(AdUnitId(group, name, pos))
        }
        LogChannel.MAIN.log(
            TextDecoder.decode(byteArrayOf(), 102),
            StringDecoder.decode(byteArrayOf(), 211) + list.size + ""
        )
        return AdKeyList(list)
    }

}
