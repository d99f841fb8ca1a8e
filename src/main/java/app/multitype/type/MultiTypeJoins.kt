package app.multitype.type

import app.ui.layout.ItemConfig
import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass

// This package is a renamed copy of MultiType (com.drakeet.multitype, on the class path); its names join the library's.
// ItemType.kt and TypePool.kt, copies of the library's Type and MutableTypes, stay out of the build.
typealias ScanResultAdapter = lib.widget.list.adapter.multi.TypedListAdapter

/** An item binder for items of any type (the subclass casts each item). */
typealias ItemBinder = core.adapter.FinishObserver

/** The library's class-linker bridge: the delegate whose class [resolver] names for an item. */
class Linker<T>(
    private val resolver: ClassResolver<in T>,
    private val delegates: Array<out ItemViewDelegate<T, *>>
) : com.drakeet.multitype.Linker<T> {
    override fun index(position: Int, item: T): Int {
        val clazz = resolver.resolveClass(position, item)
        return delegates.indexOfFirst { it.javaClass == clazz }
    }
}

/** Picks a news item's delegate class; hands its Java class to [ClassResolverAdapter]. */
class RefreshConfig(private val block: (Int, ItemConfig) -> KClass<*>) : (Int, Any?) -> Any? {
    override fun invoke(position: Int, item: Any?): Any? = block(position, item as ItemConfig).java
}
