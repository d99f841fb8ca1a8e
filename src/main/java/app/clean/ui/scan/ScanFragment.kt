/*
 * Shows a pull-to-refresh, load-more list of hot news for a keyword and category read from the
 * fragment arguments. initData copies both into the view model, takes the news cache for the
 * keyword and starts the first load. initObserver hands refresh and load-more results to separate
 * observer classes. initView sets up an edge-to-edge window, the list and its listeners. retryLoad
 * releases the cache and repeats the first load.
 */
package app.clean.ui.scan

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.clean.ui.binder.NewsBinders
import app.clean.ui.databinding.AdItem
import app.core.util.text.codec.TextCodec
import app.storage.ThemeColor
import app.ui.base.binding.BaseBindingFragment
import app.ui.data.cache.NewsCacheManager
import app.ui.data.prefs.FlagStore
import cn.zandroidxyk.ulgctsclean.R
import common.strings.StringDecoder
import common.ui.list.adapter.multi.MultiItemAdapter

class ScanFragment : BaseBindingFragment<AdItem, HotNewsViewModel>() {

    /**
     * Built on first access, so the binders get whatever keyword and cache the view model holds at
     * that moment, not values set later.
     */
    val adapter: MultiItemAdapter by lazy {
        MultiItemAdapter().apply {
            NewsBinders.setupAdapter(requireActivity(), this, viewModel.keyword)
            NewsBinders.registerBinder(requireActivity(), this, viewModel.newsCache)
        }
    }

    override fun getLayoutId(): Int = R.layout.ypw

    override fun initData() {
        // A missing arguments bundle or a missing key both give an empty string, so keyword and
        // category are never null.
        val keyword = arguments?.getString(StringDecoder.decode(byteArrayOf(), 43), "") ?: ""
        val category = arguments?.getString(TextCodec.decode(byteArrayOf(), 68), "") ?: ""

        binding.searchInput.setText(category)
        // The spinner is turned on before the load starts so it is already showing while the first
        // page is fetched.
        binding.refreshLayout.isRefreshing = true

        viewModel.apply {
            this.keyword = keyword
            this.category = category
            // The cache is chosen by keyword, so each keyword keeps its own cached news.
            newsCache = NewsCacheManager.getInstance().getCache(keyword)

            // The second flag is only set while the first one is still unset.
            if (!FlagStore.getInstance().getFlag(TextCodec.decode(byteArrayOf(), 91))) {
                FlagStore.getInstance().setFlag(StringDecoder.decode(byteArrayOf(), 15))
            }

            loadHotNews(true)
        }
    }

    override fun initObserver() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so results
        // never reach a binding that is gone.
        viewModel.refreshResult.observe(
            viewLifecycleOwner,
            HotListChangeObserver(this)
        )

        viewModel.loadMoreResult.observe(
            viewLifecycleOwner,
            HotListUpdateObserver(this)
        )
    }

    override fun initView() {
        activity?.window?.apply {
            statusBarColor = Color.TRANSPARENT
            // With the transparent status bar set above, these flags let the content draw behind
            // the status bar while keeping a stable layout.
            decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
            // Cutout mode exists only from API 28. Assigning the attributes back makes the window
            // apply the change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = params
            }
        }

        binding.loadingLayout.loadingView.visibility = View.GONE

        binding.backButton.setOnClickListener(FragmentCloseListener(this))

        binding.refreshLayout.apply {
            setColorSchemeColors(
                ContextCompat.getColor(requireContext(), ThemeColor.getPrimaryColor(requireContext()))
            )
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )

        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.refreshLayout.setOnLoadListener(AdDelegate(this))
        // The loading view starts hidden and is shown elsewhere; tapping it goes to
        // BackClickListener.
        binding.loadingLayout.loadingView.setOnClickListener(BackClickListener(this))
    }

    override fun createViewModel(): HotNewsViewModel {
        val factory = ConfigStore()
        // The provider is scoped to this fragment, so an existing HotNewsViewModel is reused and
        // ConfigStore only builds one when none is stored.
        return ViewModelProvider(this, factory)[HotNewsViewModel::class.java]
    }

    fun retryLoad() {
        // The cache is released first, so the reload does not start from the old cached data.
        viewModel.newsCache?.release()
        binding.loadingLayout.loadingView.visibility = View.GONE
        // The spinner is only switched on if it is off, which avoids setting it again during a
        // pull-to-refresh that already shows it.
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = true
        }
        viewModel.loadHotNews(true)
    }

    companion object {
        // Two strings are decoded when the class loads; the results are not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 174)
            StringDecoder.decode(byteArrayOf(), 247)
        }
    }
}
