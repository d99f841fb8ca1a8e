/*
 * Counts lottery spins from animation events: each start event raises pendingIndex, and each end
 * event either pays out the current prize at once or, at a count of 5, resets it and shows a
 * splash ad first. A payout calls LotteryFragment.dispatchResult with the prize's weight and a
 * random pick from its values, so nothing is paid unless prizeResult is set by the end event. On
 * the ad path, the ad callback chooses the outcome by status ordinal.
 */
package app.lottery.fragment.actions

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.base.lib.common.component.holder.AppComponentHolder
import app.lottie.overlay.LotteryState
import animation.transition.AnimationEvent
import app.ad.splash.SplashAd
import app.support.text.codec.internal.StringCodec
import cn.zandroidxyk.ulgctsclean.R
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import es.dmoral.toasty.Toasty
import o00OOooo.o0oOOOoo.oo0O000O_2

class LotteryStateObserver<T>(private val owner: LotteryFragmentHolder) : Observer<Any?> {

    override fun onChanged(t: Any?) {

        // Any value that is not an AnimationEvent, null included, fails this cast with a
        // ClassCastException.
        val event = t as AnimationEvent

        if(event.isStart()){

            owner.fragment.logger.d(oo0O000O_2.oooOOo0(byteArrayOf(), 67))
            // Only an exact count of 5 takes the ad path, so if the count passes 5 without an end
            // event in between, later ends pay out directly and the counter is not reset again.
            owner.fragment.pendingIndex += 1

        } else if(event.isEnd()) {

            owner.fragment.logger.d(oo0O000O_2.oooOOo0(byteArrayOf(), 225))

            // on the fifth spin, reset the counter and show an ad first
            if(owner.fragment.pendingIndex == 5){

                owner.fragment.pendingIndex = 0
                val splashAd2 = StringCodec.decode(byteArrayOf(), 119)
                SplashAd.loadAd(
                    splashAd2,
                    owner.fragment.childFragmentManager,
                    callback = {
                        // react to the ad's status by its ordinal
                        when (it.ordinal) {
                            // Ordinal 3 only plays the state sound; no prize is given for this
                            // status.
                            3 -> {
                                LotteryState.playStateSound()
                            }

                            // Ordinal 6 pays out the prize in the same way as the path without an
                            // ad.
                            6 -> {

                                owner.fragment.prizeResult?.let {
                                    LotteryFragment.dispatchResult(owner.fragment, it.weight, it.value.random().toFloat())
                                }
                            }

                            // Ordinal 7 shows a custom toast with the ccj text and the tan icon on
                            // the application context instead of paying a prize.
                            7 -> {

                                val toastMsg : String = owner.fragment.getString(R.string.ccj)
                                val application = AppComponentHolder.baseAppComponent.application()
                                Toasty.custom(
                                    application,
                                    toastMsg,
                                    AppCompatResources.getDrawable(
                                        application,
                                        R.drawable.tan
                                    ),
                                    ContextCompat.getColor(
                                        application,
                                        R.color.v8j
                                    ),
                                    ContextCompat.getColor(
                                        application,
                                        R.color.o8o
                                    ),
                                    0,
                                    true,
                                    true
                                ).show()
                            }
                        }
                    }
                )
            } else {
                owner.fragment.prizeResult?.let {
                    LotteryFragment.dispatchResult(owner.fragment, it.weight, it.value.random().toFloat())
                }
            }
        }
    }
}
