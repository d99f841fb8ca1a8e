/*
 * Pushes the wallet balance into the fragment header whenever a progress animation event arrives,
 * reading the balance from the event name.
 */
package app.scratch.ui.action

import androidx.lifecycle.Observer
import animation.transition.AnimationEvent
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

class BalanceObserver(
    private val owner: ScratchersFragment
) : Observer<AnimationEvent> {

    /**
     * 更新积分余额
     */
    override fun onChanged(event: AnimationEvent) {
        if (event.isProgress()) {
            // A null or non-numeric name shows 0 instead of failing.
            owner.binding.header.setWalletBalance(event.name?.toFloatOrNull() ?: 0f)
        }
    }
}
