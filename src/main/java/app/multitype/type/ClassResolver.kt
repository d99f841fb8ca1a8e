package app.multitype.type

import com.drakeet.multitype.ItemViewDelegate

/**
 * Type类型解析器.
 *
 * @param T 数据类型.
 */
fun interface ClassResolver<T> {

  /**
   * 解析Type类型.
   *
   * @param defType 默认类型.
   * @param data 数据.
   * @return 解析的类型.
   */
  fun resolveClass(defType: Int, data: T): Class<out ItemViewDelegate<T, *>>
}
