/*
 * Hosts the home screen, a bottom TabLayout bound to a ViewPager whose pages come from config
 * entries matched against registered tab items. initViews registers the tab types with the shared
 * registry and styles the window and tabs. It then wires the layout to the pager through
 * TabsManager and listens for restricted-state changes and a local broadcast that switches tabs.
 * The tabs getter turns the registry's config into TabItems, and refresh picks the starting tab
 * from the same config. The broadcast receiver lives from initViews until onDestroy.
 */
package app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import app.feed.callback.Labeled
import app.crash.handler.ReportLogger
import app.ui.base.page.BindingPageActivity as BaseActivity
import app.common.core.tab.host.TabContainer
import app.common.core.tab.host.TabRefreshObserver
import app.tabs.config.TabItem
import app.tabs.config.TabStyle
import app.ui.tabs.view.TabHelper
import app.navigation.deeplink.EventTracker
import app.common.core.track.state.AppState
import app.lottie.overlay.LotteryState
import app.config.data.page.home.tab.item.ChartTab
import app.config.data.page.home.tab.item.NumberTab
import app.config.data.page.home.tab.item.StatsTab
import app.config.data.page.home.tab.item.TrendTab
import app.config.data.tab.repo.TabRegistry
import app.navigation.tabs.CalendarTabItem
import app.navigation.tabs.CleanTabItem
import app.navigation.tabs.PhotoEditTabItem
import app.navigation.tabs.PuzzleTabItem
import app.navigation.tabs.WalkTabItem
import app.navigation.tabs.WeatherTabItem
import app.navigation.tabs.WifiTabItem
import app.main.kit.core.ext.live.SafeObserver
import app.main.kit.core.ext.log.KitLog
import app.main.kit.core.page.TabsCallback
import app.navigation.ExitConfirmCallback
import app.main.ui.home.databinding.ActivityMainBinding
import app.main.ui.home.tab.AuthorTab
import app.main.ui.home.tab.FeedbackTab
import app.main.ui.home.tab.MailboxTab
import app.main.ui.home.tab.MineTab
import app.main.ui.home.tab.RecommendTab
import app.main.ui.home.tab.ShareTab
import app.main.ui.home.tab.SkinTab
import app.main.ui.home.vm.MainViewModel
import app.util.text.codec.impl.StringCodec
import cn.zandroidxyk.ulgctsclean.R
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.lib_common.utils.Model
import com.tz.gg.kits.newtab.TabsManager

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(),
    TabContainer, TabsCallback, Labeled {
    /**
     * Built on first access, which is the listener hookup in initViews; it receives this activity
     * both as its activity and as the container it reads tabs and views from.
     */
    val tabsManager: TabsManager by lazy {
        TabsManager(this@MainActivity, this)
    }
    val backPressedCallback = ExitConfirmCallback(this)
    /**
     * Registered with the local broadcast manager in initViews and unregistered in onDestroy, so
     * it only reacts while the activity is alive.
     */
    val answerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or an intent without an action is ignored.
            val action = intent?.action ?: return
            when (action) {
                "answer_action_mine" -> {
                    val bottomLayout = mBinding.mainBottomLayout
                    var mineTab: TabLayout.Tab? = null
                    // Scans the bottom tabs in order and stops at the first whose tag matches; if
                    // none matches, the current selection is left unchanged.
                    for (index in 0 until bottomLayout.tabCount) {
                        val tab = mBinding.mainBottomLayout.getTabAt(index) ?: continue
                        if ("" == tab.tag) {
                            mineTab = tab
                            break
                        }
                    }
                    mineTab?.select()
                }
            }
        }
    }

    /**
     * ViewModelProvider returns the same activity-scoped instance on every access, so calling this
     * getter repeatedly does not create new view models.
     */
    override val viewModel: MainViewModel
        get() = ViewModelProvider(this).get(MainViewModel::class.java)

    override fun initViews() {
        // All types are registered before refreshTabs below, so the tabs getter can resolve every
        // configured entry type through tabMap.
        TabRegistry.instance.register(RecommendTab())
        TabRegistry.instance.register(AuthorTab())
        TabRegistry.instance.register(ShareTab())
        TabRegistry.instance.register(MineTab())
        TabRegistry.instance.register(NumberTab())
        TabRegistry.instance.register(TrendTab())
        TabRegistry.instance.register(ChartTab())
        TabRegistry.instance.register(StatsTab())
        TabRegistry.instance.register(SkinTab())
        TabRegistry.instance.register(FeedbackTab())
        TabRegistry.instance.register(MailboxTab())
        TabRegistry.instance.register(WifiTabItem())
        TabRegistry.instance.register(CleanTabItem())
        TabRegistry.instance.register(PuzzleTabItem())
        TabRegistry.instance.register(CalendarTabItem())
        TabRegistry.instance.register(PhotoEditTabItem())
        TabRegistry.instance.register(WalkTabItem())
        TabRegistry.instance.register(WeatherTabItem())
        LotteryState.setModel(Model.CUSTOM)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // A status bar color of 0 is fully transparent, letting the layout show through behind it.
        window.statusBarColor = 0
        // layout fullscreen | layout stable
        window.decorView.systemUiVisibility = 1280
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            // A cutout mode of 1 lets content extend into the display cutout on the short edges;
            // the attribute only exists from API 28.
            attributes.layoutInDisplayCutoutMode = 1
            window.attributes = attributes
        }
        // These global tab style values are set before refreshTabs so the tabs built there use
        // them.
        TabStyle.textSize = 18.0f
        TabStyle.defaultTabId = 1
        TabStyle.tabColor = R.color.hv5
        EventTracker.onEvent("app_home_show")
        tabsManager.tabSource.tabLayout.addOnTabSelectedListener(tabsManager.tabSelectedListener)
        tabsManager.tabSource.tabLayout.setupWithViewPager(tabsManager.tabSource.viewPager)
        tabsManager.refreshTabs()
        val data = AppState.restrictedState()
        val owner = tabsManager.activity
        // Tabs are rebuilt through TabRefreshObserver whenever the restricted state changes, for
        // as long as the manager's activity is alive.
        data.observe(owner, SafeObserver(TabRefreshObserver(tabsManager)))
        tabsManager.activity.lifecycle.addObserver(tabsManager)

        // Keeps up to 10 pages on each side of the current one alive instead of recreating them on
        // swipe.
        mBinding.mainViewpager.offscreenPageLimit = 10
        LocalBroadcastManager.getInstance(this).registerReceiver(answerReceiver, IntentFilter().apply {
            addAction("answer_action_mine")
        })
    }

    override val tabLayout: TabLayout get() = mBinding.mainBottomLayout
    override val viewPager: ViewPager get() = mBinding.mainViewpager

    /**
     * Returns null when the config is missing or has no entries, but may return an empty list when
     * every entry is filtered out.
     */
    override val tabs: List<TabItem>?
        get() {
            val registry = TabRegistry.instance
            val lotterySource = registry.config.value
            if (lotterySource == null) {
                ReportLogger.log(
                    o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 251),
                    StringCodec.decode(byteArrayOf(), 133)
                )
            } else {
                val entries = lotterySource.entries
                if (!entries.isNullOrEmpty()) {
                    val list = ArrayList<TabItem>()
                    for (entry in entries) {
                        // restricted entries are hidden while the app is in restricted mode
                        if (entry.restricted == 1 && AppState.isRestricted()) {
                            continue
                        }
                        // Entries whose type has no registered item are dropped silently.
                        val item = registry.tabMap[entry.type]
                        if (item != null) {
                            // The tag is written onto the shared registered instance, so two
                            // entries of the same type add the same object twice and both carry
                            // the later entry's name.
                            item.tag = entry.name ?: item.name
                            list.add(item)
                        }
                    }
                    return list
                }
                ReportLogger.log(
                    o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 23),
                    StringCodec.decode(byteArrayOf(), 121)
                )
            }
            return null
        }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(answerReceiver)
    }

    /**
     * Tracking runs on the registered instance for the tab's type, not on the passed object; a
     * null tab or an unregistered type does nothing.
     */
    override fun updateTab(position: Int, tab: TabItem?) {
        tab ?: return
        TabRegistry.instance.tabMap[tab.type]?.track()
    }

    override fun getLayoutId(): Int = R.layout.qad

    override fun refresh() {
        KitLog.d("onLoadTabsFinish---")
        val lotterySource = TabRegistry.instance.config.value
        // Example: with config loaded and the app restricted, restrictedDefaultTab is used;
        // without config, -1 is passed on.
        val index = if (lotterySource == null) {
            ReportLogger.log(
                StringCodec.decode(byteArrayOf(), 97),
                o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 253)
            )
            -1
        } else {
            if (AppState.isRestricted()) lotterySource.restrictedDefaultTab else lotterySource.defaultTab
        }
        // If no tab is returned for the index, nothing is selected.
        val selected = TabHelper.selectTab(tabsManager.tabSource.tabLayout, tabsManager.adapter2.items, index)
        selected?.select()
        // Turning off clipping on the bar and its nested groups lets tab content draw outside its
        // own bounds.
        mBinding.mainBottomLayout.forEachChild {
            it.clipToPadding = false
            it.clipChildren = false
        }
    }

    /** Applies [action] to this view group and to every nested view group that has children. */
    fun View.forEachChild(action: (ViewGroup) -> Unit) {
        // Views that are not groups, and groups with no children, receive no action and end the
        // recursion.
        if (this is ViewGroup) {
            val childCount = childCount
            if (childCount <= 0) {
                return
            }
            action(this)
            repeat(childCount) { i -> this[i].forEachChild(action) }
        }
    }

    override fun onPageCreated(savedInstanceState: Bundle?) {
        // do nothing.
    }

    companion object {
        const val initialTabIndex = 0
    }
}
