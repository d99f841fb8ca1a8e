/*
 * Feeds progress animation events into the coin bar: the event's name is parsed as a float gold
 * amount, and 0 is shown when the name is null; start and end events are ignored.
 */
package app.lottery.fragment.actions

import androidx.lifecycle.Observer
import animation.transition.AnimationEvent
import com.mc.cpyr.module_lottery.databinding.FrgmLotteryBinding
import util.numeric.conversion.strings.LazyDelegates

class WalletGoldObserver<T>(private val owner: WalletViewHolder) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val event = t as AnimationEvent
        if (event.isProgress()) {
            (owner.fragment.binding as FrgmLotteryBinding).coinBar.setUserGold(event.name?.let { LazyDelegates.parseFloat(it) } ?: 0f)
        }
    }
}
