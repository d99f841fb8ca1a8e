package app.multitype.type

/** MultiType's typed item binder under the name the news list adapters extend. */
typealias oOOooOoO<T, VH> = com.drakeet.multitype.ItemViewBinder<T, VH>
