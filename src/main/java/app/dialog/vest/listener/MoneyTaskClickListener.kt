/*
 * Handles a click in the money-task dialog. It dispatches a decoded event, then shows a splash ad
 * at a decoded position through the dialog's child fragment manager. The ad callback reports a
 * status, and its ordinal picks one of three outcomes: another event plus a lottery source request
 * routed to SourceActionHandler, closing the dialog with result code -2, or a custom toast. Any
 * other ordinal does nothing.
 */
package app.dialog.vest.listener

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.core.component.ComponentHolder
import app.ad.splash.SplashAd
import app.lottie.overlay.LotteryState
import app.environment.EventDispatcher
import app.util.codec.StringCipher
import cn.zandroidxyk.ulgctsclean.R
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import es.dmoral.toasty.Toasty
import support.text.StringDecoder

class MoneyTaskClickListener(val dialog: MoneyTaskDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        // This event is dispatched before the ad is requested, so it is recorded even if the ad
        // callback never runs.
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 223))
        val position = StringDecoder.decode(byteArrayOf(), 64)
        val childFragmentManager = dialog.childFragmentManager
        SplashAd.show(
            position,
            childFragmentManager
        ) { status ->
            // branches on the AdStatus ordinal
            when (status.ordinal) {
                3 -> {
                    EventDispatcher.dispatch(
                        StringCipher.decode(byteArrayOf(), 50)
                    )
                    // SourceActionHandler receives the resulting Source and dispatches a further
                    // event only for some of its ordinals.
                    LotteryState.obtainSource(SourceActionHandler)
                }

                6 -> {
                    // The result code is set before the dismiss. dismissAllowingStateLoss does not
                    // throw if the dialog's state was already saved.
                    dialog.setResultCode(-2)
                    dialog.dismissAllowingStateLoss()
                }

                7 -> {
                    val message = dialog.getString(R.string.ccj)
                    val tvBtnClose = dialog.binding.tvBtnClose
                    val application = ComponentHolder.baseAppComponent.application
                    // The toast is built on the application context, so it does not need the
                    // dialog to still be attached. Duration 0 is the short toast length, and the
                    // two true flags show and tint the icon.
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
