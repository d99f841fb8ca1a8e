/*
 * Shows a countdown in a data-bound fragment. When the activity is created, it requests a banner
 * ad, reads the starting count from its arguments, runs a one-second ticker on the main thread
 * that feeds CountdownFragmentTick, wires the skip and close buttons and builds the tip text. The
 * ticker subscription lives in timer, which is created there and disposed and cleared in
 * onDestroyView, so each view gets a fresh one.
 */
package app.clean.countdown

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.format.text.TextJoiner
import app.common.util.text.codec.StringDecoder
import app.environment.AppProxy
import app.ads.storage.AdLoader
import app.module.main.reward.databinding.CountdownBinding
import cn.zandroidxyk.ulgctsclean.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import support.text.TextDecoder
import java.util.concurrent.TimeUnit

class CountdownFragment : BaseBindingFragment() {
    var timer: CompositeDisposable? = null
    var initialCount: Int = 5

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<CountdownBinding>(inflater, R.layout.ull, group, false, null)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        AdLoader.loadBanner()
        // The count falls back to 5 both when there are no arguments and when the key is absent.
        initialCount = arguments?.let {
            it.getInt(TextDecoder.decode(byteArrayOf(), 13), 5)
        } ?: 5

        // 进行异步 任务
        if (timer == null) {
            timer = CompositeDisposable()
        }

        timer?.let {
            // 异步
            val ticks = Observable.interval(0, 1, TimeUnit.SECONDS)
                // 控制次数
                .take(4L)
                .subscribeOn(Schedulers.io())
                // 需要主线程
                .observeOn(AndroidSchedulers.mainThread())
            // interval(0, 1 s) emits 0 at once, then 1, 2 and 3 a second apart, so take(4) ends
            // after 3, matching the total of 4 given to the tick handler; this count is fixed and
            // does not follow initialCount.
            it.add(ticks.subscribeBy(onNext = CountdownFragmentTick(this@CountdownFragment, 4L)))
        }

        // show button click
        (binding as CountdownBinding).skipButton.setOnClickListener(AdButtonClickListener(this));
        (binding as CountdownBinding).closeButton.setOnClickListener(DismissClickListener3(this));

        val tips = TextDecoder.decode(byteArrayOf(), 120) + initialCount + "";
        // The text is used as is when AppProxy is enabled; otherwise it goes through
        // TextJoiner.appendDecoded with a fresh StringBuilder.
        val procTips = if (AppProxy.isEnabled()) {
            tips
        } else {
            TextJoiner.appendDecoded(byteArrayOf(), 87, StringBuilder(), tips);
        }

        val spanString = SpannableString(procTips)
        // The search is case-sensitive and starts at index 0; if the marker is missing it returns
        // -1, and the span below then lands on the first character.
        val indexStart = spanString.indexOf(TextDecoder.decode(byteArrayOf(), 221), 0, false)
        //给spanString添加一个span,这样就可以改变字体的大小
        val builder = AbsoluteSizeSpan(54, true)
        // This enlarges exactly one character, the one after the marker's start, to 54 dp; for
        // example, a marker at index 3 styles the range [4, 5).
        spanString.setSpan(builder, indexStart + 1, indexStart + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        (binding as CountdownBinding).countdownText.text = spanString
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timer?.dispose()
        timer = null
    }

    companion object Factory {
        init {
            StringDecoder.decode(byteArrayOf(), 45)
            TextDecoder.decode(byteArrayOf(), 13)
        }

        fun newInstance(i: Int): CountdownFragment {
            val args = Bundle()
            args.putInt(TextDecoder.decode(byteArrayOf(), 164), i)
            val fragment = CountdownFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
