package com.base.lib.core.di.holder

import android.content.Context
import app.base.di.AppComponentHolder

/** The app-wide component under the name com.base.lib uses. */
object BaseAppComponent {
    fun context(): Context = AppComponentHolder.baseAppComponent.application
}

val baseAppComponent: BaseAppComponent
    get() = BaseAppComponent
