/*
 * Shows a vertical RecyclerView of feed items loaded page by page through a PageLoader view model.
 * A tapped item goes to an optional click delegate, or to AdRouter when there is no delegate or it
 * throws. onCreate builds the view model factory and tracker by hand when nothing was assigned, so
 * it must run before viewModel is first read in onFirstVisible. onFirstVisible wires the adapter,
 * binders, swipe refresh, scroll listener and LiveData observers, then starts the first refresh.
 * onDestroyView may queue one more fetch on the shared FeedRepository, then resets the tracker.
 */
package app.ad.bridge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.environment.AppProxy
import app.ad.core.feed.bridge.binder.FeedItemClassLinker
import app.ad.core.feed.bridge.binder.FeedItemLinker
import app.ad.core.feed.bridge.binder.LargeImageItemBinder
import app.ad.core.feed.bridge.binder.SingleImageItemBinder
import app.ad.core.feed.bridge.binder.TextItemBinder
import app.ad.core.feed.bridge.binder.ThreeImageItemBinder
import app.ad.core.feed.bridge.binder.VideoItemBinder
import app.ad.core.feed.bridge.databinding.PageListBinding
import app.ad.route.launch.AdRouter
import app.cache.pages.loader.DownloadKeys
import app.base.ui.core.page.adapter.BaseMultiTypeAdapter
import app.base.ui.core.page.host.BaseBindingFragment
import app.base.ui.core.page.host.ResultCallback
import app.base.ui.core.page.host.toActivityProvider
import app.base.ui.core.res.color.ThemeColors
import app.events.bus.event.BusEvent
import app.events.bus.observer.lifecycle.LifecycleEventHandler
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import io.reactivex.rxjava3.kotlin.subscribeBy
import support.strings.StringCipher

class PageListFragment : BaseBindingFragment(), ItemClickListener {

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 66)
        }
    }

    /**
     * Must be set before viewModel is first read, because the lazy initializer hands it to
     * ViewModelProvider.
     */
    lateinit var factory: ViewModelFactory

    /**
     * Whether this is initialized decides if onCreate wires dependencies by hand; it records
     * clicks, the first show and the reset when the view is destroyed.
     */
    lateinit var session: AdSession.Tracker

    /**
     * Resolved once through a ViewModelProvider scoped to this fragment, so the same PageLoader is
     * returned while the fragment's ViewModelStore lives.
     */
    val viewModel: PageLoader by lazy { ViewModelProvider(this, factory).get(PageLoader::class.java) }

    /**
     * Consulted before the default route; when null or when it throws, onItemClick falls back to
     * AdRouter.
     */
    @JvmField
    var clickDelegate: ItemClickListener? = null

    override fun onItemClick(item: MenuItem, view: View?) {
        // The click is recorded before the delegate runs, so a tap is tracked even if the delegate
        // throws.
        session.onClick()
        // Copied to a local so a reassignment of the field can't slip in between the null check
        // and the call.
        val delegate = clickDelegate
        if (delegate != null) {
            try {
                delegate.onItemClick(item, view)
                return
            } catch (e: Exception) {
                // fall back to the default route below
            }
        }
        AdRouter.navigate(requireActivity(), item)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // If session is uninitialized, factory is overwritten here too, even if it had been
        // assigned.
        if (!::session.isInitialized) {
            // wire the dependencies by hand when nothing was injected yet
            val module = PageListModule("", requireActivity().toActivityProvider())
            Preconditions.checkBuilderRequirement(module, PageListModule::class.java)
            val trackerModule = TrackerModule()
            // DoubleCheck.provider caches the first get, so later gets on the same provider return
            // that instance; trackerProvider is both passed into the factory provider and read for
            // session.
            val sourceProvider = DoubleCheck.provider(FeedSourceProvider(FeedApiProvider(module)))
            val trackerProvider = DoubleCheck.provider(
                TrackerProvider(trackerModule, TrackerConfigProvider.InstanceHolder.INSTANCE)
            )
            val factoryProvider = DoubleCheck.provider(
                ViewModelFactoryProvider(sourceProvider, trackerProvider, CallbackProvider(module))
            )
            factory = factoryProvider.get()
            session = trackerProvider.get()
            val keyStore = DownloadKeys.instance.createFirstKeyStoreCopy()
            // inline XOR decoding of an embedded string
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (9 xor bytes[0].toInt()).toByte()
            keyStore.log(String(bytes, Charsets.UTF_8))
        }
    }

    override fun initLayout() {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToParent is false because a Fragment's view is added to its container by the
        // FragmentManager, not by the inflater.
        return PageListBinding.inflate(inflater, container, false)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val keyStore = DownloadKeys.instance.createFirstKeyStoreCopy()
        // inline XOR decoding of an embedded string
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (199 xor bytes[0].toInt()).toByte()
        keyStore.log(String(bytes, Charsets.UTF_8))
        val kAdapter = BaseMultiTypeAdapter()
        val binding = getBinding() as PageListBinding
        binding.swipeRefresh.setOnRefreshListener(PageRefreshListener(this))
        binding.swipeRefresh.setColorSchemeColors(
            ThemeColors.accentColor(binding.swipeRefresh.context)
        )

        val clickAdapter = ItemClickAdapter(this)
        val eventConsumer = FeedEventConsumer(this)
        // Bus events reaching the adapter are passed to eventConsumer through a handler tied to
        // this fragment.
        kAdapter.addEventHandler(BusEvent::class, LifecycleEventHandler(this, eventConsumer))
        // One item class with five binders: FeedItemClassLinker over FeedItemLinker chooses the
        // binder for each MenuItem, and all binders share one ItemClickAdapter built around this
        // fragment.
        kAdapter.register(MenuItem::class)
            .to(
                TextItemBinder(clickAdapter),
                SingleImageItemBinder(clickAdapter),
                LargeImageItemBinder(clickAdapter),
                ThreeImageItemBinder(clickAdapter),
                VideoItemBinder(clickAdapter)
            )
            .withKotlinClassLinker(FeedItemClassLinker(FeedItemLinker()))

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = kAdapter

        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // 0xFFF2F2F2 is larger than Int.MAX_VALUE, so Kotlin types it as Long and toInt keeps its
        // low 32 bits as a negative Int.
        divider.setDrawable(DividerDrawable(0xFFF2F2F2.toInt()))
        recyclerView.addItemDecoration(divider)

        recyclerView.addOnScrollListener(LoadMoreScrollListener(recyclerView, this, kAdapter))
        // Bound to viewLifecycleOwner, so observers stop when the view is destroyed and a new view
        // registers its own.
        viewModel.items.observe(viewLifecycleOwner, ItemsObserver(this, kAdapter))
        viewModel.pageNumber.observe(viewLifecycleOwner, ProgressObserver(this))

        session.show("")
        // The spinner is switched on before the first refresh; if reaching the binding throws, the
        // refresh still runs.
        try {
            (getBinding() as PageListBinding).swipeRefresh.isRefreshing = true
            viewModel.refresh(true)
        } catch (e: Exception) {
            viewModel.refresh(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwarded on every resume, including the first one.
        viewModel.resume()
    }

    class ViewModelFactory(
        @JvmField val source: FeedRepository.FeedSource,
        @JvmField val session: AdSession.Tracker,
        @JvmField val status: ResultCallback
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(c: Class<T>): T {
            // Returns a PageLoader whatever class is asked for, which matches the only lookup in
            // this file.
            return PageLoader(source, session, status) as T
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val repository = FeedRepository.instance
        val pendingPages = FeedRepository.pendingPages
        // The count is read while holding the list's own lock, which is released before any fetch
        // starts. With 4 pages pending a fetch is sent; with 5 or more none is.
        val queueFull = synchronized(pendingPages) { pendingPages.size >= 5 }
        // request another batch while fewer than five are queued
        if (!queueFull) {
            val appProxy = AppProxy.instance
            val lsn = appProxy.getLsn()
            val buildInfo = appProxy.getLazyBuildInfo()
            val appId = appProxy.getAppId()
            // The result is mapped by FeedResponseOperator and handed to FeedPageConsumer, or
            // errors to FeedErrorConsumer; the subscription is not stored, so it is not cancelled
            // with this view.
            repository.getFeedApi()
                .fetchFeed(
                    lsn.toString(),
                    buildInfo,
                    repository.getSessionToken(),
                    repository.getServerHost(),
                    appId
                )
                .map(FeedResponseOperator)
                .subscribeBy(onError = FeedErrorConsumer, onSuccess = FeedPageConsumer)
        }
        // Runs whether or not a fetch was sent.
        session.reset("")
    }
}
