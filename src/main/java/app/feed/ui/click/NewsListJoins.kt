package app.feed.ui.click

import app.ad.activity.listener.click.ViewFactory
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/** MultiType's internal `_adapter` setter: links a delegate registered through the types to its adapter. */
fun ItemViewDelegate<*, *>.`set_adapter$multitype`(adapter: MultiTypeAdapter) = MultiTypeAccess.setAdapter(this, adapter)

/** Registers a binder of items of any type for the items of [clazz]. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> MultiTypeAdapter.register(clazz: KClass<T>, binder: ItemViewBinder<Any, *>) =
    register(clazz.java, binder as ItemViewBinder<T, *>)

/** The ad row's inset frame. */
fun sourceBinder(): ViewFactory = defaultFactory()
