/*
 * Pairs a data class with the delegate and linker that render it, and gives the pair value
 * equality.
 */
package app.multitype.type

import com.drakeet.multitype.ItemViewDelegate

/**
 * 类型与其代理、链接器的对应关系.
 */
class ItemType<T>(
    val clazz: Class<out T>,
    val delegate: ItemViewDelegate<T, *>,
    val linker: com.drakeet.multitype.Linker<T>
) {
  /**
   * The class is compared by identity and the other two by equals; hashCode mixes the same three,
   * so equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean {
    return this === other || (other is ItemType<*> && clazz === other.clazz && delegate == other.delegate && linker == other.linker)
  }

  override fun hashCode(): Int {
    var result = clazz.hashCode()
    result = 31 * result + delegate.hashCode()
    result = 31 * result + linker.hashCode()
    return result
  }

  override fun toString(): String {
    return "Type(clazz=$clazz, delegate=$delegate, linker=$linker)"
  }
}
