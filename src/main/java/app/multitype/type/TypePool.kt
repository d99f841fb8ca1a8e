/*
 * Keeps ItemTypes in a list in registration order; lookups scan it from the front and return
 * positions that getType reads back.
 */
package app.multitype.type

/**
 * 类型池，默认实现.
 */
open class TypePool(
    initialCapacity: Int = 0,
    val types: MutableList<app.multitype.type.ItemType<*>> = ArrayList(initialCapacity)
) : app.support.type.HotInputViewModel {


  @Suppress("UNCHECKED_CAST")
  override fun <T> getType(index: Int): app.multitype.type.ItemType<T> {
    return types[index] as app.multitype.type.ItemType<T>
  }

  /**
   * An exact class match wins; otherwise the first registered supertype is used, so a String item
   * matches a CharSequence entry; -1 if neither is found.
   */
  override fun indexOf(clazz: Class<*>): Int {
    val indexOfClass = types.indexOfFirst { it.clazz == clazz }
    if (indexOfClass != -1) {
      return indexOfClass
    }
    // if not indexOfClass done. then we will find isAssignableFrom subClass.
    return types.indexOfFirst { it.clazz.isAssignableFrom(clazz) }
  }

  override fun <T> register(type: app.multitype.type.ItemType<T>) {
    types.add(type)
  }

  /**
   * register never checks for duplicates, so this removes every entry with this exact class; true
   * if any were removed.
   */
  override fun unregister(clazz: Class<*>): Boolean {
    return types.removeAll { it.clazz === clazz }
  }
}
