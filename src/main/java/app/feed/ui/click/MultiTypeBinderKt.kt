/*
 * Top-level helpers that wire the feed's multi-type list adapters. sortByType reorders item
 * configs. setupAdapter registers five ItemConfig delegates with a shared linker that routes each
 * item by its type and tag count, and registerBinder adds a separate FeedEntry binder.
 * randomBinder and defaultFactory supply ViewFactory instances: one picks a layout at random, the
 * other pads views with density-scaled insets.
 */
@file:JvmName("MultiTypeBinderKt")

package app.feed.ui.click

import android.content.res.Resources
import android.graphics.Rect
import androidx.fragment.app.FragmentActivity
import app.ui.layout.ItemConfig
import app.ui.layout.ViewLifecycle
import app.ad.activity.listener.click.ViewFactory
import app.clean.ui.holder.CardAdapter
import app.clean.ui.holder.CardDelegate
import app.clean.ui.holder.CardItemBinder
import app.clean.ui.holder.CardListAdapter
import app.clean.ui.holder.HotNewsAdapter
import app.clean.ui.holder.SummaryAdapter
import app.ui.databinding.layout.ResultItemCompactView
import app.ui.databinding.layout.ResultItemView
import app.ui.databinding.layout.ResultItemWideView
import app.feed.ui.news.model.FeedEntry
import app.multitype.type.ClassResolverAdapter
import com.drakeet.multitype.Type
import app.multitype.type.Linker
import app.multitype.type.RefreshConfig
import app.multitype.type.ScanResultAdapter
import kotlin.random.Random
import lib.text.StringDecoder
import lib.widget.list.InsetViewFactory
import lib.widget.list.adapter.multi.TypedListAdapter

private val decodedInit = StringDecoder.decode(byteArrayOf(), 237)

/**
 * Works on a copy, so the caller's list is unchanged; the first item with type 1 is swapped with
 * the item at index 0, not shifted, so types [2, 3, 1, 1] become [1, 3, 2, 1]. An empty list, or
 * one with no type 1, comes back as an unchanged copy.
 */
fun sortByType(type: List<ItemConfig>): List<ItemConfig> {
    val dataNeedSort = type.toMutableList()
    val items = dataNeedSort
    var first: ItemConfig? = null
    var firstIndex = -1
    var index = 0
    val lastIndex = items.size - 1
    if (index <= lastIndex) {
        do {
            val itemIndex = index++
            if (items[itemIndex].type == 1) {
                first = items[itemIndex]
                firstIndex = itemIndex
                break
            }
        } while (index <= lastIndex)
    }
    if (first != null) {
        if (firstIndex > 0) {
            val temp = items[firstIndex]
            items[firstIndex] = items[0]
            items[0] = temp
        }
    }
    return dataNeedSort
}

fun setupAdapter(
    host: FragmentActivity,
    scanResultAdapter: ScanResultAdapter,
    logTag: String
) {
    scanResultAdapter.setItemClass(ItemConfig::class.java)
    val delegates = arrayOf(
        SummaryAdapter(logTag),
        HotNewsAdapter(logTag),
        CardItemBinder(logTag),
        CardAdapter(logTag),
        CardDelegate(logTag),
    )
    // The resolver runs per item: types 3 and 4 map to fixed binders, and any other type is routed
    // by tags size, so 5 tags pick HotNewsAdapter, 2 pick SummaryAdapter, and null or empty tags
    // pick CardDelegate.
    val linker = ClassResolverAdapter(
        RefreshConfig { _, item ->
            when (item.type) {
                3 -> CardItemBinder::class
                4 -> CardAdapter::class
                else -> {
                    // 按 summary 条数选择布局
                    val size = item.tags?.size ?: 0
                    when {
                        size >= 3 -> HotNewsAdapter::class
                        size > 0 -> SummaryAdapter::class
                        else -> CardDelegate::class
                    }
                }
            }
        }
    )
    val storeDiffer = Linker(linker, delegates)
    // Each delegate is registered as its own ItemConfig Type sharing the one Linker, and each is
    // also pointed back at scanResultAdapter through the mangled internal setter.
    delegates.forEach {
        val bindingTypeItem = Type(ItemConfig::class.java, it, storeDiffer)
        (scanResultAdapter as TypedListAdapter).types.register(bindingTypeItem)
        bindingTypeItem.delegate.`set_adapter$multitype`(scanResultAdapter)
    }
}

/**
 * Each call picks one of the three layouts with equal chance, so repeated calls can return
 * different view types.
 */
fun randomBinder(): ViewFactory = when ((0..2).random(Random)) {
    0 -> ResultItemWideView()
    1 -> ResultItemView()
    else -> ResultItemCompactView()
}

/**
 * Converts 10dp horizontal and 5dp vertical insets to pixels, rounding by adding 0.5 before
 * truncating; at density 2.0, 10dp gives 20.5 → 20 and 5dp gives 10.5 → 10. The system display
 * density is used, not the density of any particular activity.
 */
internal fun defaultFactory(): ViewFactory {
    val density = Resources.getSystem().displayMetrics.density
    val defaultDecorations = Rect(
        (10f * density + 0.5f).toInt(),
        (5f * density + 0.5f).toInt(),
        (10f * density + 0.5f).toInt(),
        (5f * density + 0.5f).toInt()
    )
    return InsetViewFactory(defaultDecorations)
}

/**
 * FeedEntry items are bound by a CardListAdapter that holds an ActivityResultConsumer built from
 * the activity and resultLaunch, which may be null.
 */
fun registerBinder(activity: FragmentActivity, scanResultAdapter: ScanResultAdapter, resultLaunch: ViewLifecycle?) {
    val resultLauncher = ActivityResultConsumer(resultLaunch, activity)
    scanResultAdapter.register(FeedEntry::class, CardListAdapter(activity, resultLauncher))
}
