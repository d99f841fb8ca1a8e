/*
 * Builds a lock-screen splash view from a data-binding layout and wires it in stages. initLayout
 * loads a Lottie composition into the animation view, and onViewCreated sets the title text.
 * onActivityCreated then records an event, attaches a popup to the logo, binds the activity-scoped
 * view model, observes a shared live event, runs a pulse on the title and loads an ad into the ad
 * container. The pulse follows the view lifecycle: it restarts on each start and is cancelled on
 * destroy.
 */
package app.lock.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.ads.AdContainer
import app.ad.activity.listener.AdLoader
import app.data.event.AppLiveEvents
import app.environment.BaseLoadingFragment
import app.environment.animation.AnimationLoader
import app.environment.animation.AnimationSource
import app.environment.lifecycle.LifecycleObservers
import app.lifecycle.listener.FullLifecycleCallbacks
import app.lock.view.databinding.SplashFragmentBinding
import app.navigation.deeplink.EventTracker
import app.ui.anim.PulseAnimation
import app.util.text.StringCodec
import app.widget.clock.DateTimeWidget
import cn.zandroidxyk.ulgctsclean.R
import com.airbnb.lottie.LottieComposition
import com.tz.gg.zz.lock.v.popup.EasyPopup
import io.reactivex.rxjava3.kotlin.subscribeBy
import o00OOooo.o0oOOOoo.oo0O000O_2

class SplashFragment : BaseLoadingFragment() {

    /**
     * Scoped to the activity, so this DateTimeWidget instance is shared with anything else using
     * that activity's provider; lazy, so it is created when onActivityCreated first hands it to
     * the binding.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[DateTimeWidget::class.java] }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflated with attachToParent false, so the caller adds the returned root to the
        // container.
        return DataBindingUtil.inflate<SplashFragmentBinding>(inflater, R.layout.xm2, container, false)
    }

    override fun initLayout() {
        // Each byte is XOR-chained to the previous one; decoded in place
        val bytes = byteArrayOf()
        // Walks from the last byte down so each byte is XORed with a neighbour that is still
        // encoded; for encoded bytes [5, 3], index 1 becomes 3 xor 5 = 6, then index 0 becomes 102
        // xor 5 = 99.
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (102 xor bytes[0].toInt()).toByte()
        val assetName = String(bytes, Charsets.UTF_8)
        // Each emitted composition replaces the one on animationView, so a later emission wins.
        AnimationLoader(AnimationSource(assetName, ""))
            .load(bindUntilDestroy())
            .subscribeBy(
                onNext = { composition: LottieComposition ->
                    (binding as SplashFragmentBinding).animationView.setComposition(composition)
                }
            )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each byte is XOR-chained to the previous one; decoded in place
        val eventBytes = byteArrayOf()
        // Same backward chain as in initLayout, over a fixed sixteen bytes, with 138 as the key
        // for byte 0.
        for (index in 15 downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 138).toByte()
        EventTracker.track(String(eventBytes, Charsets.UTF_8))
        val view: ImageView = (binding as SplashFragmentBinding).logoImage
        // Runs on a later pass of the UI thread; the context check skips setup if the fragment has
        // detached by then, since requireContext would throw.
        view.post {
            if (view == null) {
                return@post
            }
            if (context == null) {
                return@post
            }
            // The configured popup is not shown here; the logo's click listener captures this one
            // instance, so every tap reuses it.
            EasyPopup()
                .apply { oOoOOo0O = false }
                .apply { oO00OOoo = requireContext() }
                .apply { o000O00O = null }
                .apply { o0ooO0o = R.layout.zp7 }
                .apply { o00OOooo_3 = true }
                .apply { oOooOOO = ConfirmPopupListener(this@SplashFragment) }
                .apply { o0o000o0 = DismissListener(view) }
                .apply { oooOOOO0() }
                .let { popup: EasyPopup ->
                    view.setOnClickListener(PopupClickListener(popup, view))
                }
        }
        (binding as SplashFragmentBinding).viewModel = viewModel
        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed and a
        // recreated view does not stack observers.
        AppLiveEvents.changed.observe(viewLifecycleOwner, ChangedObserver<Any>(this))
        val pulseAnimation = PulseAnimation()
        pulseAnimation.duration = 2800L
        val lifecycle: Lifecycle = viewLifecycleOwner.lifecycle
        LifecycleObservers.observe(
            lifecycle,
            object : FullLifecycleCallbacks {
                override fun onResume(owner: LifecycleOwner) {
                }

                override fun onPause(owner: LifecycleOwner) {
                }

                override fun onStop(owner: LifecycleOwner) {
                }

                override fun onCreate(owner: LifecycleOwner) {
                }

                // onStart can fire many times, restarting the pulse on titleText each time, but
                // the animator is cancelled only here; the safe call skips a pulse that never
                // started.
                override fun onDestroy(owner: LifecycleOwner) {
                    pulseAnimation.animator?.cancel()
                }

                override fun onStart(owner: LifecycleOwner) {
                    pulseAnimation.start((binding as SplashFragmentBinding).titleText)
                }
            }
        )
        val adLoader: AdLoader = AdLoader.Companion.getInstance()
        // Each byte is XOR-chained to the previous one; decoded in place
        val adBytes = byteArrayOf()
        // Same chain over twelve bytes, with 248 as the key for byte 0.
        for (index in 11 downTo 1) {
            adBytes[index] = (adBytes[index].toInt() xor adBytes[index - 1].toInt()).toByte()
        }
        adBytes[0] = (248 xor adBytes[0].toInt()).toByte()
        val placement = String(adBytes, Charsets.UTF_8)
        val adContainer: FrameLayout = (binding as SplashFragmentBinding).adContainer
        adLoader.loadAdWithDefaults(
            placement,
            AdContainer.Companion.create(adContainer),
            this,
            SplashAdOptions(),
            callback = EventObserver<Any>(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleText: TextView = (binding as SplashFragmentBinding).titleText
        // Set here, before onActivityCreated attaches the pulse to this same TextView.
        titleText.setText(StringCodec.decode(byteArrayOf(), 10))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Runs once when SplashFragment's class is first initialized, before any instance exists.
         */
        init {
            oo0O000O_2.oooOOo0(byteArrayOf(), 137)
        }
    }
}
