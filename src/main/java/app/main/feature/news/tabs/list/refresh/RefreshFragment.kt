package app.main.feature.news.tabs.list.refresh

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.news.manager.NewsLoadManager
import app.ui.layout.ItemConfig
import app.ui.layout.ViewSlots
import cn.zandroidxyk.ulgctsclean.R
import kotlinx.coroutines.launch

/** A news list with pull to refresh: the first page of the news source (of the key in its arguments, or the default one). */
class RefreshFragment : Fragment() {

    companion object {
        const val KEY_SOURCE = "source"

        fun newInstance(args: Bundle?): RefreshFragment = RefreshFragment().apply { arguments = args }
    }

    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var adapter: ArrayAdapter<String>
    private var loaded: List<ItemConfig> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.news_refresh_list, container, false)
        refreshLayout = root.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!
        // each shown row is handed to its item's click binder, which sets the row's tap (the article page)
        adapter = object : ArrayAdapter<String>(inflater.context, android.R.layout.simple_list_item_1, ArrayList()) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) = super.getView(position, convertView, parent)
                .also { loaded[position].cache?.accept(ViewSlots(arguments?.getString(KEY_SOURCE) ?: "", it, listOf(it), listOf())) }
        }
        root.findViewById<ListView>(R.id.newsList)!!.adapter = adapter
        refreshLayout.setOnRefreshListener { refresh() }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh()
    }

    fun refresh() {
        refreshLayout.isRefreshing = true
        viewLifecycleOwner.lifecycleScope.launch {
            val items = try {
                NewsLoadManager.getInstance().loadNews(arguments?.getString(KEY_SOURCE), 1).successOrNull
            } catch (e: Exception) {
                null
            }
            adapter.clear()
            loaded = items.orEmpty()
            loaded.forEach { adapter.add(it.title ?: "") }
            refreshLayout.isRefreshing = false
        }
    }
}
