package app.news.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.main.feature.news.tabs.list.refresh.RefreshFragment
import app.ui.layout.ItemPair
import cn.zandroidxyk.ulgctsclean.R
import com.google.android.material.tabs.TabLayout

/**
 * The news tab list: channel tabs over a pager of channel lists ([RefreshFragment]). Tabs come from [TabViewModel]
 * and are shown by [TabListObserver]; the empty view's retry ([RetryClickListener]) loads them again.
 */
class TabsFragment : Fragment() {

    companion object {}

    lateinit var binding: TabsBinding

    val pagerAdapter: TabPagerAdapter by lazy { TabPagerAdapter(childFragmentManager) }

    val viewModel: TabViewModel by lazy { ViewModelProvider(this)[TabViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TabsBinding(inflater.inflate(R.layout.news_tabs, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tabLayout.setupWithViewPager(binding.tabPager)
        binding.emptyState.emptyView.setOnClickListener(RetryClickListener(this))
        viewModel.tabs.observe(viewLifecycleOwner, TabListObserver(this))
        loadTabs()
    }

    fun loadTabs() {
        binding.emptyState.emptyView.visibility = View.GONE
        binding.progressView.visibility = View.VISIBLE
        viewModel.load()
    }

    /** Views of `R.layout.news_tabs`. */
    class TabsBinding(@JvmField val root: View) {
        @JvmField val progressView: ProgressBar = root.findViewById<ProgressBar>(R.id.progressView)!!
        @JvmField val tabPager: ViewPager = root.findViewById<ViewPager>(R.id.tabPager)!!
        @JvmField val tabLayout: TabLayout = root.findViewById<TabLayout>(R.id.tabLayout)!!
        @JvmField val emptyState = EmptyState(root.findViewById<View>(R.id.emptyView)!!)
    }

    class EmptyState(@JvmField val emptyView: View)

    /** One channel list per tab; a tab's key ([ItemPair.second]) goes to its list. */
    class TabPagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        @JvmField
        var items: List<ItemPair>? = null

        override fun getCount(): Int = items?.size ?: 0

        override fun getItem(position: Int): Fragment =
            RefreshFragment.newInstance(Bundle().apply { putString(RefreshFragment.KEY_SOURCE, items!![position].second) })

        override fun getPageTitle(position: Int): CharSequence? = items?.getOrNull(position)?.first
    }
}
