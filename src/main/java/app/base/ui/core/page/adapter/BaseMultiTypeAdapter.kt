package app.base.ui.core.page.adapter

import app.base.ui.paging.ScrollCallback
import com.drakeet.multitype.MultiTypeAdapter
import io.reactivex.rxjava3.functions.Consumer
import kotlin.reflect.KClass

/** MultiType's adapter for the news list pages, keeping the handlers of the events its rows raise, by event type. */
open class BaseMultiTypeAdapter : MultiTypeAdapter(), ScrollCallback {

    val eventHandlers = HashMap<KClass<*>, Consumer<*>>()

    fun <E : Any> addEventHandler(type: KClass<E>, handler: Consumer<E>) {
        eventHandlers[type] = handler
    }
}
