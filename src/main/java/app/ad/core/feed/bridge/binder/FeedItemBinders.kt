package app.ad.core.feed.bridge.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ad.bridge.ItemClickListener
import app.ad.bridge.MenuItem
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.KotlinClassLinker
import kotlin.reflect.KClass

/** A news list row: the item's title; the item binds itself to the row; a click hands the item to [listener]. */
open class FeedItemBinder(private val listener: ItemClickListener) : ItemViewBinder<MenuItem, FeedItemBinder.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(android.R.id.text1)!!
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: Holder, item: MenuItem) {
        holder.title.text = item.title
        item.bindTo(holder.itemView)
        holder.itemView.setOnClickListener { listener.onItemClick(item, it) }
    }
}

class TextItemBinder(listener: ItemClickListener) : FeedItemBinder(listener)

class SingleImageItemBinder(listener: ItemClickListener) : FeedItemBinder(listener)

class LargeImageItemBinder(listener: ItemClickListener) : FeedItemBinder(listener)

class ThreeImageItemBinder(listener: ItemClickListener) : FeedItemBinder(listener)

class VideoItemBinder(listener: ItemClickListener) : FeedItemBinder(listener)

/** Picks a news item's row by its images: none gives a text row, one a single-image row, more the three-image row. */
class FeedItemLinker {
    fun binderOf(item: MenuItem): KClass<out FeedItemBinder> = when (item.children.size) {
        0 -> TextItemBinder::class
        1 -> SingleImageItemBinder::class
        else -> ThreeImageItemBinder::class
    }
}

/** The list adapter's class linker over [FeedItemLinker]. */
class FeedItemClassLinker(private val linker: FeedItemLinker) : KotlinClassLinker<MenuItem> {
    override fun index(position: Int, item: MenuItem): KClass<out FeedItemBinder> = linker.binderOf(item)
}
