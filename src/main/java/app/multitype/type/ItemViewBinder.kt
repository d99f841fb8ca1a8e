package app.multitype.type

/** MultiType's item binder, under the names this package's adapters extend. */
typealias ItemViewBinder<T, VH> = com.drakeet.multitype.ItemViewBinder<T, VH>
typealias TypeAdapter<T, VH> = com.drakeet.multitype.ItemViewBinder<T, VH>
