/*
 * Listener told the award count, its multiplier and its GameAwardType.
 */
package app.reward

import com.mc.cpyr.lib_common.dialog.GameAwardType

interface AwardListener {

    fun onAward(count: Float, multiple: Int, type: GameAwardType)
}
