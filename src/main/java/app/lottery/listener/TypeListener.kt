/*
 * Listener contract with separate callbacks for selecting and changing a LotteryType.
 */
package app.lottery.listener

import com.mc.cpyr.module_lottery.mvvm.view.LotteryType

//监听抽奖类型
interface TypeListener {
    fun onTypeSelected(type: LotteryType)
    fun onTypeChanged(type: LotteryType)
}
