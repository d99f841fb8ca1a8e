package com.base.app.core.di.holder

val baseAppComponent: app.base.di.AppComponent
    get() = app.base.di.AppComponentHolder.baseAppComponent
