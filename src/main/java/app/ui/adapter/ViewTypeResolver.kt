/*
 * Chooses which binder class renders a MenuItem. Items with more than one child get
 * ArticleAdapter. The rest are split by a boolean in SettingsStore: a false or absent value gives
 * ImageCardAdapter, and true gives ArticleListAdapter.
 */
package app.ui.adapter

import app.ad.bridge.MenuItem
import app.config.SettingsStore
import kotlin.reflect.KClass

// 类型解析器 - 按数据选择条目样式
class ViewTypeResolver() {
    companion object {
        // 根据数据决定使用哪个ViewHolder
        fun resolveViewType(resolver: ViewTypeResolver, item: MenuItem): KClass<out Any> {
            return when {
                // 多于一张图片时使用大卡片
                item.children.size > 1 -> ArticleAdapter::class
                // 否则按开关选择样式
                else -> {
                    val store = SettingsStore.instance
                    // 还原开关的键名
                    val bytes = byteArrayOf()
                    var index = 11
                    // Walking from the last byte down, each byte is XORed with the one before it.
                    // Byte 0 is XORed with a constant afterwards.
                    while (index >= 1) {
                        val previous = index - 1
                        bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                        index = previous
                    }
                    bytes[0] = (138.toByte().toInt() xor bytes[0].toInt()).toByte()
                    // A missing key reads as false, so items with at most one child default to
                    // ImageCardAdapter.
                    if (!store.getBoolean(String(bytes, Charsets.UTF_8), false)) {
                        ImageCardAdapter::class
                    } else {
                        // 开关开启时使用列表样式
                        ArticleListAdapter::class
                    }
                }
            }
        }
    }
}
