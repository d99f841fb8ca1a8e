/*
 * Handles a click on a CountdownFragment's ad button. It sends a tracking event, disables the
 * button, and asks SplashAd to load an ad with the fragment's child fragment manager. The callback
 * branches on the status ordinal: 3 plays a sound through LotteryState, 6 records result -1 and
 * dismisses the fragment, and 7 shows a custom toast. Any other ordinal does nothing.
 */
package app.clean.countdown

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.core.baseAppComponent
import app.ad.splash.SplashAd
import app.clean.databinding.AdLayoutBinding
import app.lottie.overlay.LotteryState
import app.environment.EventDispatcher
import app.strings.StringDecoder
import cn.zandroidxyk.ulgctsclean.R
import es.dmoral.toasty.Toasty

/**
 * Click handler for the ad button: disables the button and loads an ad through SplashAd,
 * reacting to the reported ad status.
 */
class AdButtonClickListener(val fragment: CountdownFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        EventDispatcher.sendEvent(StringDecoder.decode(byteArrayOf(), 224))
        (fragment.binding as AdLayoutBinding).ad.isEnabled = false
        SplashAd.loadAd(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 3), fragment.childFragmentManager) { adStatus ->
            when (adStatus.ordinal) {
                3 -> {
                    LotteryState.playStateSound()
                }
                6 -> {
                    // This path records -1, while the dismiss paths in the other dialogs record
                    // -2.
                    fragment.setResultCode(-1)
                    fragment.dismissAllowingStateLoss()
                }
                7 -> {
                    val message = fragment.getString(R.string.ccj)
                    val titleText = (fragment.binding as AdLayoutBinding).titleText
                    // The toast is built on the application context, so it is not tied to the
                    // fragment's lifecycle.
                    val application = baseAppComponent.application
                    // The duration argument 0 is Toast.LENGTH_SHORT.
                    Toasty.custom(
                        application,
                        message,
                        AppCompatResources.getDrawable(application, R.drawable.tan),
                        ContextCompat.getColor(application, R.color.v8j),
                        ContextCompat.getColor(application, R.color.o8o),
                        0,
                        true,
                        true
                    ).show()
                }
            }
        }
    }
}
