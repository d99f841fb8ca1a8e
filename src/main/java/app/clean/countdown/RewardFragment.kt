/*
 * Shows a reward dialog that reads a float amount from its arguments, renders it as "+amount" with
 * a 20dp size span, and hands it to the gold view. It wires the close and action buttons, requests
 * a native ad load, and runs a four-tick, one-second countdown whose ticks go to
 * RewardCountdownLambda on the main thread. The countdown subscription lives in a
 * CompositeDisposable that onActivityCreated creates and onDestroyView disposes and clears.
 */
package app.clean.countdown

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.storage.AdLoader
import app.clean.databinding.DialogRewardBinding
import app.support.util.text.codec.StringDecoderLegacy
import cn.zandroidxyk.ulgctsclean.R
import common.text.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RewardFragment : BaseBindingDialogFragment<DialogRewardBinding>() {
    private var disposable: CompositeDisposable? = null
    private var rewardAmount = 0f
    override fun createBinding(
        inflater: LayoutInflater, group: ViewGroup?
    ): DialogRewardBinding {
        return DialogRewardBinding.inflate(inflater, group, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (binding as DialogRewardBinding).goldView.setTag(R.id.e1t,this)
        AdLoader.loadNative()
        val args = arguments
        // A missing Bundle or key yields 0f, so the text becomes "+0.0".
        rewardAmount = args?.getFloat(StringDecoderLegacy.decode(byteArrayOf(),0xCB), 0f) ?: 0f
        val reward = "+$rewardAmount"
        val ss = SpannableString(reward)
        val index = reward.indexOf(StringDecoderLegacy.decode(byteArrayOf(),0x8E))
        val textSize = AbsoluteSizeSpan(20, true)
        // The 20dp size applies from the located index through the end of the text.
        ss.setSpan(textSize, index, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        (binding as DialogRewardBinding).rewardText.text = ss
        (binding as DialogRewardBinding).closeView.setOnClickListener(CloseClickListener(this))

        (binding as DialogRewardBinding).actionButton.setOnClickListener(RewardDismissClickListener(this))
        (binding as DialogRewardBinding).goldView.setGoldNum(rewardAmount)



        // Countdown timer
        if (disposable == null) disposable = CompositeDisposable()
        disposable?.apply {


                val count = 4L
                // interval emits 0, 1, 2 and 3 one second apart, the first at once, and take(4)
                // completes after the fourth, so the last tick is count - 1.
                val ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(count)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                add(
                    ticks.subscribeBy(onNext = RewardCountdownLambda(this@RewardFragment, count))
                )

        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops ticks from reaching the binding after the view is gone. Nulling lets a
        // later onActivityCreated build a fresh container, since a disposed CompositeDisposable
        // disposes anything added to it afterwards.
        disposable?.dispose()
        disposable = null
    }

    companion object Factory {
        /**
         * Builds the fragment with f stored as a float in its arguments Bundle.
         */
        fun newInstance(f: Float): RewardFragment {
            val fragment = RewardFragment()
            val args = Bundle()
            args.putFloat(StringDecoder.decode(byteArrayOf(),0x40), f)
            fragment.arguments = args
            return fragment
        }
    }
}
