package app.multitype.type

/** A list item binder for items of any type, under the name this package uses. */
typealias MultiTypeAdapter = core.adapter.FinishObserver
