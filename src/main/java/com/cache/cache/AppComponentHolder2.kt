package com.cache.cache

/** The app-wide component holder under the name this package uses. */
typealias AppComponentHolder2 = app.base.di.AppComponentHolder
