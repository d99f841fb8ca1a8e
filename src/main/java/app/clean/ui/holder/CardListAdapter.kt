/*
 * Hosts a loaded card inside a plain FrameLayout row. On the first bind of a NewsCacheKey, it asks
 * AdLoader to resolve a request built from the item's key, section and filter, and stores the
 * result on the item. Later binds of the same item reuse that stored source and pass it the new
 * holder's host through onReplace. Each holder wraps its frame in a ViewGroupHost once, when the
 * holder is created.
 */
package app.clean.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ad.activity.listener.AdLoader
import app.ad.nativeads.model.AdResult
import app.ad.session.state.AdLoadRequest
import app.feed.callback.ResultCallback2
import app.multitype.type.ItemBinder
import app.ui.host.impl.HostFactory
import app.ui.host.impl.ViewGroupHost
import cn.zandroidxyk.ulgctsclean.R
import news.model.NewsCacheKey
import androidx.lifecycle.LifecycleOwner

class CardListAdapter(
    val presenter: LifecycleOwner,
    val cardFactory: ResultCallback2<AdResult<AdLoadRequest>>
) : ItemBinder() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The container is built in code with a fixed id, full width and a height that wraps its
        // content.
        val container = FrameLayout(parent.context).apply {
            id = R.id.fa3
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return FrameViewHolder(container)
    }

    override fun onBindViewHolder(bindHolder: RecyclerView.ViewHolder, item: Any) {
        val holder = bindHolder as FrameViewHolder
        val item =item as NewsCacheKey
        val source = item.source
        // A null source means this item has never been resolved. Storing the result on the item
        // means the resolve happens once per item, even when rows are recycled.
        if (source == null) {
            item.source = AdLoader.getInstance().resolve(
                AdLoadRequest(
                    unitId = item.key,
                    listener = presenter,
                    parent = item.section,
                ).apply { slot = item.filter },
                holder.adapterLink,
                cardFactory
            )
        } else {
            // This path needs section and filter to be non-null. The !! operators throw
            // NullPointerException otherwise.
            source.onReplace(
                holder.adapterLink,
                item.section!!,
                item.filter!!
            )
        }
    }

    class FrameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val frameLayout = itemView as FrameLayout
        /**
         * Created once per holder and shared by every bind that lands on this holder.
         */
        val adapterLink: ViewGroupHost = HostFactory.create(frameLayout)
    }
}
