/*
 * Shows a countdown dialog at the top of the screen that hosts a splash ad. When the activity is
 * created, it hides the close button and starts a one-second interval whose ticks go to
 * CountdownViewUpdater. It then sends an event, asks SplashAd to show into the ad container, and
 * wires the close and cancel buttons to send an event, set result -2 and dismiss. The interval is
 * held in a CompositeDisposable, which onDestroyView disposes and clears so that a recreated view
 * builds a fresh one.
 */
package app.clean.countdown

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.splash.SplashAd
import app.clean.databinding.DialogCountdownBinding
import app.environment.EventDispatcher
import app.strings.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AdDialogFragment : BaseBindingDialogFragment<DialogCountdownBinding>() {

    /**
     * Holds the countdown subscription from onActivityCreated until onDestroyView. It is null
     * outside that span.
     */
    var disposable: CompositeDisposable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCountdownBinding {
        return DialogCountdownBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val b = binding as DialogCountdownBinding
        b.closeButton.visibility = View.GONE
        // A container that is still live is reused rather than replaced, so an earlier
        // subscription is not lost.
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        // interval(0, 1 s) emits 0 at once and then 1, 2 and 3, and take(4) completes after the
        // fourth value, about three seconds in. The 4 passed to CountdownViewUpdater matches this
        // count. observeOn makes the onNext handler run on the main thread.
        disposable?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownViewUpdater(this, 4))
        )
        EventDispatcher.sendEventWithParams(StringDecoder.decode(byteArrayOf(), 226), mapOf(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 78) to o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 17)))
        // Only a status with ordinal 3 sends the extra event here. Every other status is ignored
        // by this callback.
        SplashAd.showSplash(StringDecoder.decode(byteArrayOf(), 191), b.adContainer, this, factory = common.widget.factory.DefaultViewFactory(), resultCallback = { status ->
            if (status.ordinal == 3) {
                EventDispatcher.sendEventWithParams(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 142), mapOf(StringDecoder.decode(byteArrayOf(), 190) to o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 245)))
            }
        })
        b.closeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                EventDispatcher.sendEventWithParams(StringDecoder.decode(byteArrayOf(), 74), mapOf(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 129) to StringDecoder.decode(byteArrayOf(), 162)))
                // Close and cancel end the same way, with result -2 and a dismiss. They differ
                // only in the event they send.
                setResultCode(-2)
                dismissAllowingStateLoss()
            }
        })
        b.cancelButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                EventDispatcher.sendEventWithParams(StringDecoder.decode(byteArrayOf(), 81), mapOf(StringDecoder.decode(byteArrayOf(), 78) to o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 247)))
                setResultCode(-2)
                dismissAllowingStateLoss()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops pending ticks, so the updater gets no values after the view is gone.
        // Setting the field to null lets the next onActivityCreated create a new container.
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start. The ?. chain does nothing when there is no dialog or window.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 23)
        }
    }
}
