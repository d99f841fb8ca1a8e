package app.core.component

typealias ComponentHolder = app.base.di.AppComponentHolder
