package app.ad.core.feed.bridge.binder

import app.ad.bridge.MenuItem
import app.ui.adapter.ArticleAdapter
import app.ui.adapter.ArticleCardAdapter
import app.ui.adapter.ArticleListAdapter
import app.ui.adapter.FileAdapter
import app.ui.adapter.ImageCardAdapter
import app.ui.adapter.ItemClickListener
import app.ui.adapter.ScreenResolver
import app.ui.adapter.ViewTypeResolver
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.KotlinClassLinker
import kotlin.reflect.KClass

// The news list page registers its rows under these names; the rows are the binders of app.ui.adapter
// (some draw items of any type and cast them), so each is handed over as a binder of news items.

@Suppress("UNCHECKED_CAST")
private fun ItemViewDelegate<*, *>.forNewsItems() = this as ItemViewDelegate<MenuItem, *>

fun TextItemBinder(listener: ItemClickListener) = ArticleListAdapter(listener).forNewsItems()

fun SingleImageItemBinder(listener: ItemClickListener) = ImageCardAdapter(listener).forNewsItems()

fun LargeImageItemBinder(listener: ItemClickListener) = ArticleCardAdapter(listener).forNewsItems()

fun ThreeImageItemBinder(listener: ItemClickListener) = ArticleAdapter(listener).forNewsItems()

internal fun VideoItemBinder(listener: ItemClickListener) = FileAdapter(listener).forNewsItems()

/** Picks a news item's row: by its type string, else by its images ([ViewTypeResolver]). */
typealias FeedItemLinker = ViewTypeResolver

/** The list adapter's class linker over [ScreenResolver]. */
internal class FeedItemClassLinker(linker: FeedItemLinker) : KotlinClassLinker<MenuItem> {
    private val resolver = ScreenResolver(linker)

    @Suppress("UNCHECKED_CAST")
    override fun index(position: Int, item: MenuItem) = resolver(position, item) as KClass<out ItemViewDelegate<MenuItem, *>>
}
