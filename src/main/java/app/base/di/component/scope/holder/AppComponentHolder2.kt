package app.base.di.component.scope.holder

/** The app-wide component holder under the name this package uses. */
typealias AppComponentHolder2 = app.base.di.AppComponentHolder
