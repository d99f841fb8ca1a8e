/*
 * Hosts a tab pager whose tab list is fetched in onResume through an Rx chain on `navigator`, with
 * the progress bar shown until onFinished hides it. While that fetch is held in `disposable` and
 * not disposed, onResume leaves the pager alone. ClearDisposableTask, passed into the chain, can
 * null that field so a later resume may fetch again. The pager adapter is built only once
 * `pendingPages` holds a list, and onDetach drops it again.
 */
package app.ad.bridge

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import ad.config.SdkConfig
import app.ui.tabs.MainTabsBinding
import app.cache.pages.loader.DownloadKeys
import app.ui.textscale.TextScaler
import app.base.ui.core.view.drawable.wrap.GravityDrawable
import app.base.ui.core.view.fragment.ActivityGetter
import app.base.ui.core.view.fragment.ActivityProvider
import app.base.ui.core.view.fragment.BaseBindingFragment
import app.ad.bridge.FeedRepository
import app.util.text.codec.bytes.StringDecoder
import cn.zandroidxyk.ulgctsclean.R
import java.util.concurrent.atomic.AtomicReference

class TabsFragment : BaseBindingFragment<MainTabsBinding>(), FeedRepository.LoadingView {

    companion object {
        init {
            // decodes a string constant whose value is not kept
            val bytes = byteArrayOf()
            // Walking from the last index down to 1 means each byte is combined with a predecessor
            // that has not yet been changed.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (173 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Supplies the tab types; if it is null when a resume finds no tabs, a report is sent instead
     * of a fetch.
     */
    var navigator: TabFeeds.FeedSource? = null
    var tabItems: List<ItemStatus>? = null
    lateinit var tabConfig: Session.TabConfig
    /**
     * A null or disposed value lets onResume start a new fetch; a live one sends onResume straight
     * to the pager refresh.
     */
    var disposable: oo0oOo0O.oooOOOO0.oooOOOO0.oOOooOoO.oO0Oo00? = null
    var cacheEnabled = false
    var cacheConfig: SdkConfig = Session.defaultConfig
    /**
     * When false, initLayout hides insetView.
     */
    var isFirstLayout = true
    /**
     * Read by createAdapter, which returns null while this is unset.
     */
    val pendingPages = AtomicReference<List<ItemStatus>>()

    init {
        // the scaler itself is not kept, only its listener is set
        TextScaler().listener = object : TextScaler.Listener {
            // Starts at 1 so onScaleChanged does nothing until onTextSizeChanged reports a larger
            // scale.
            var textScale = 1f

            override fun onScaleChanged() {
                // Only scales above 1 reach the tabs: for example, 1.2 is applied and 0.9 is
                // ignored.
                if (textScale > 1f) {
                    binding().tabs.ooo0oOo = textScale
                }
            }

            override fun onTextSizeChanged(view: TextView, scale: Float) {
                this.textScale = scale
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Appending hashCode() gives each fragment instance its own tracking key.
        DownloadKeys.instance.tracker()
            .track(StringDecoder.decode(byteArrayOf(), 114) + hashCode())
    }

    override fun initLayout() {
        if (!isFirstLayout) binding().insetView.visibility = View.GONE
        val tabLayout: View = binding().tabs
        val background = tabLayout.background
        val drawable: GravityDrawable
        // The background is wrapped only once, so a repeated initLayout reuses the wrapper instead
        // of nesting another; a null background becomes transparent.
        if (background !is GravityDrawable) {
            drawable = GravityDrawable(background ?: ColorDrawable(Color.TRANSPARENT))
            tabLayout.background = drawable
        } else {
            drawable = background
        }
        // Invalidates only when the gravity really changes, so an unchanged drawable is not
        // redrawn.
        if (drawable.gravity != Gravity.TOP) {
            drawable.gravity = Gravity.TOP
            drawable.invalidateSelf()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MainTabsBinding {
        // attachToParent is false because the fragment framework adds the returned view itself.
        return DataBindingUtil.inflate(inflater, R.layout.awy, container, false)
    }

    /**
     * Hides the progress bar whether the load succeeded or failed.
     */
    override fun onFinished(success: Boolean, error: Throwable?) {
        binding().progressBar.visibility = View.GONE
    }

    fun createAdapter(): FeedPagerAdapter? {
        if (pendingPages.get() == null) return null
        return FeedPagerAdapter(
                childFragmentManager,
                lifecycle,
                pendingPages.get(),
                ActivityProvider(lazy(ActivityGetter(this))),
                cacheConfig,
                cacheEnabled)
    }

    override fun onResume() {
        super.onResume()
        val current = disposable
        // A fetch starts only when none is running and the tab layout is still empty.
        if (current == null || current.isDisposed) {
            if (binding().tabs.tabCount <= 0) {
                val source = navigator
                if (source == null) {
                    DownloadKeys.instance.tracker().report(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 218))
                } else {
                    showProgress()
                    disposable = source.fetchTypes()
                        .oOOooOoO(bindUntilDestroy())
                        .o00OOooo(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .oo0ooO(ClearDisposableTask(this))
                        .oO0oOOO(TabListConsumer(this),
                            ErrorConsumer2(this),
                            io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
                }
                // Returning here keeps the pager untouched while tabs are missing, whether a fetch
                // was started or only a report sent.
                return
            }
        }
        binding().pager.run {
            // The first resume with data builds the adapter; later resumes only refresh the
            // current page.
            if (adapter == null) adapter = createAdapter() else adapter?.notifyItemChanged(currentItem)
        }
    }

    override fun showProgress() {
        binding().progressBar.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // The binding can already be gone after the view is destroyed, so the adapter is cleared
        // only while it exists.
        if (!hasBinding()) return
        binding().pager.adapter = null
    }
}
