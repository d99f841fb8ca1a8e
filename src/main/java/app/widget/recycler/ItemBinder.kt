package app.widget.recycler

/** An item binder for items of any type (the subclass casts each item), under this package's name. */
typealias ItemBinder = core.adapter.FinishObserver
