/*
 * Exposes the application Context, fetched from the base app component on each access.
 */
package app.context

import android.content.Context
import app.di.base.graph.core.holder.AppComponentHolder2

object AppContext {
    @JvmStatic
    val appContext: Context
        get() = AppComponentHolder2.baseAppComponent.application().applicationContext
}
