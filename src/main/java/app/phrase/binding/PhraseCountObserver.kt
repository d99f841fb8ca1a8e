/*
 * Watches a count and loads a splash ad through the fragment's child fragment manager on every
 * fourth nonzero value.
 */
package app.phrase.binding

import app.ad.splash.SplashAd
import app.util.text.codec.strings.StringDecoder
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import support.lifecycle.DataObserver

class PhraseCountObserver(val fragment: PhraseFragment) : DataObserver<Int> {


    override fun onChanged(tag: Int) {
        // Zero is skipped because 0 % 4 is also 0.
        if (tag == 0) return

        // Counts 4, 8 and 12 trigger a load; 5 does not.
        if (tag % 4 == 0) {
            SplashAd.loadAd(
                StringDecoder.decode(byteArrayOf(), 54),
                fragment.childFragmentManager, PhraseAdCallback(this))
        }
    }
}
