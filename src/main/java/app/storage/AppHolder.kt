/*
 * Exposes the application and its context from the framework's base app component, fetched again
 * on every read.
 */
package app.storage

import android.app.Application
import android.content.Context
import framework.base.common.core.app.application.AppComponentHolder

object AppHolder {
    val instance: AppHolder get() = this
    val application: Application
        get() = AppComponentHolder.baseAppComponent.application
    val context: Context
        get() = application
}
