/*
 * Drives the content list screen from LoadResult updates. A success result puts the data into the
 * adapter and stops the refresh indicator. A loading result shows the indicator only while the
 * adapter is empty, so a reload over existing items stays quiet. An error result stops the
 * indicator; only when the adapter is empty does it swap in the error state view and load an ad
 * into a frame inside it.
 */
package app.ad.bridge

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.ad.bridge.databinding.FragmentContentListBinding
import app.ad.bridge.errorad.ErrorAdListener
import app.ad.bridge.errorad.ErrorAdListenerAlt
import app.ad.bridge.errorad.ErrorAdStyles
import app.ad.core.CrashHandler
import app.adsdk.AdContainer
import app.adsdk.AdManager
import app.base.ui.adapter.BaseBindingAdapter
import app.base.ui.state.LoadResult
import cn.zandroidxyk.ulgctsclean.R

/**
 * 加载状态监视器
 *
 *
 * 与界面有关
 */
class LoadingStateObserver<T>(
    val fragment: ContentListFragment,
    val adapter: BaseBindingAdapter
) : Observer<LoadResult<*>> {

    override fun onChanged(result: LoadResult<*>) {
        // The binding is cast to FragmentContentListBinding, so this observer works only with
        // fragments whose binding is of that type.
        val loadingStateLayout =
            (fragment.binding() as FragmentContentListBinding).loadingStateLayout
        if (result.isSuccess()) {
            // The cast is unchecked, so the element type of the data is not verified here.
            @Suppress("UNCHECKED_CAST")
            adapter.setItems(result.data as List<T>)
            loadingStateLayout.isRefreshing = false
            val logger = CrashHandler.instance.logger()
            val bs = byteArrayOf()
            for (i in 14 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (46 xor bs[0].toInt()).toByte()
            logger.log(String(bs, Charsets.UTF_8))
        } else if (result.isLoading()) {
            if (adapter.itemCount == 0) {
                loadingStateLayout.isRefreshing = true
            }
        } else if (result.isError()) {
            loadingStateLayout.isRefreshing = false
            if (adapter.itemCount == 0) {
                // Existing state views are cleared first so that repeated errors do not stack
                // several error views.
                loadingStateLayout.clearStateViews()
                loadingStateLayout.addView(loadingStateLayout.errorState.view)
                loadingStateLayout.errorView.view
                    .findViewById<FrameLayout>(R.id.p8l)
                    ?.let {
                        it.removeAllViews()
                        val adManager = AdManager.get()
                        val bs = byteArrayOf()
                        for (i in 11 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (248 xor bs[0].toInt()).toByte()
                        val placement = String(bs, Charsets.UTF_8)
                        val container = AdContainer.of(it)
                        // The ad load is tied to the fragment's view lifecycle, not the fragment's
                        // own lifecycle.
                        val lifecycleOwner = fragment.viewLifecycleOwner
                        val styles = ErrorAdStyles.MAPPING
                        // Math.random is in [0, 1), so the index stays in range; with four styles
                        // it is 0 to 3. The when below maps style 3 to ErrorAdListenerAlt and
                        // every other value to ErrorAdListener.
                        val style = styles[(Math.random() * styles.size).toInt()]
                        adManager.load(
                            placement,
                            container,
                            lifecycleOwner,
                            when (style) {
                                1 -> ErrorAdListener()
                                2 -> ErrorAdListener()
                                3 -> ErrorAdListenerAlt()
                                else -> ErrorAdListener()
                            },
                            onClosed = ErrorAdCallback
                        )
                    }
            }
            // This logging runs on every error result, whether or not the error view was shown.
            val logger = CrashHandler.instance.logger()
            val bs = byteArrayOf()
            for (i in 23 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (131 xor bs[0].toInt()).toByte()
            logger.log(String(bs, Charsets.UTF_8))
        }
    }
}
