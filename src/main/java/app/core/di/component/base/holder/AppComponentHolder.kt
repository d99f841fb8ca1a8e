package app.core.di.component.base.holder

/** Screen facts of the running application under the name this package uses. */
typealias AppComponentHolder = app.base.util.AppComponentHolder
