/*
 * Forwards each payload to the toolbar's wallet balance; a payload that is not a Float throws on
 * the cast.
 */
package app.phrase.binding

import com.mc.cpyr.module_phrase.ui.PhraseFragment
import core.lifecycle.DataObserver

class WalletBalanceObserver(@JvmField val fragment: PhraseFragment) : DataObserver {
    override fun onChanged(o: Any) {
        fragment.getViews().toolbar.setWalletBalance(o as Float)
    }
}
