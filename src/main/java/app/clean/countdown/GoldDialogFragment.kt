/*
 * Shows a gold reward dialog for a Float amount passed in arguments. On activity creation it shows
 * the amount as "+amount" text with part of it resized, passes it to goldView, adds dismiss
 * listeners to the close and action buttons, and loads a splash ad into adContainer. It also sends
 * a four-tick, one-second countdown to CountdownTickHandler on the main thread. onDestroyView
 * disposes the countdown, and onStart pins the window to the top.
 */
package app.clean.countdown

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.splash.SplashAd
import app.clean.databinding.GoldDialogBinding
import app.common.strings.StringDecoder
import app.environment.EventDispatcher
import app.lottie.overlay.LottieOverlay
import cn.zandroidxyk.ulgctsclean.R
import io.reactivex.rxjava3.kotlin.subscribeBy
import support.strings.StringCipher
import java.util.concurrent.TimeUnit

class GoldDialogFragment : BaseBindingDialogFragment<GoldDialogBinding>() {

    companion object {

        init {
            // Decoded once when the class loads; the results are not kept.
            StringDecoder.decode(byteArrayOf(), 198)
            StringDecoder.decode(byteArrayOf(), 4)
        }

        fun newInstance(goldNum: Float): GoldDialogFragment {
            val args = Bundle()
            args.putFloat(StringDecoder.decode(byteArrayOf(), 145), goldNum)
            val fragment = GoldDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays 0 until onActivityCreated reads the argument.
     */
    var goldNum: Float = 0f

    var countdownDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable? = null

    val bindingLazy = lazy {
        LottieOverlay()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GoldDialogBinding = GoldDialogBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.dispatch(StringCipher.decrypt(byteArrayOf(), 198))
        binding.goldView.setTag(R.id.e1t, this)

        // Falls back to 0 when there are no arguments or the key is absent, so the text reads
        // "+0.0".
        goldNum = arguments?.getFloat(StringCipher.decrypt(byteArrayOf(), 230), 0f) ?: 0f
        // Float formatting always adds a decimal part: 12f becomes "+12.0".
        val span = SpannableString("+$goldNum")
        val goldIndex = span.indexOf(StringCipher.decrypt(byteArrayOf(), 80))
        // Resizes text from the first match of the decrypted string through the end to 20 dip,
        // since the second argument true means dip units.
        span.setSpan(AbsoluteSizeSpan(20, true), goldIndex, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.goldText.text = span

        //监听关闭
        binding.closeButton.setOnClickListener(DismissClickListener2(this))
        binding.actionButton.setOnClickListener(DismissClickListener(this))

        binding.actionButton.addOnLayoutChangeListener(ActionButtonLayoutListener(this))

        SplashAd.showSplash(StringCipher.decrypt(byteArrayOf(), 55), binding.adContainer, this, factory = common.widget.factory.DefaultViewFactory(), resultCallback = AdDelegate(this))
        binding.goldView.setGoldNum(goldNum)

        // Created again here when a previous onDestroyView has disposed the holder and set it to
        // null.
        if (countdownDisposable == null) {
            countdownDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
        }

        // interval(0, 1s) with take(4) emits 0, 1, 2 and 3, the first at once and the last about
        // three seconds later, then completes.
        countdownDisposable?.add(
                io.reactivex.rxjava3.core.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                        .take(4L)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = CountdownTickHandler(this, 4L))
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops any remaining ticks once the view is gone, and the null lets the next
        // onActivityCreated build a fresh holder.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (null != dialog) {
            val window = dialog.window
            window?.attributes?.gravity = Gravity.TOP//重置Gravity
        }
    }
}
