package app.ui.adapter

import app.common.text.cipher.core.StringCipher
import app.ad.bridge.MenuItem

// Picks the binder class for an item from its type string; anything else falls back to the default resolution.
internal class ScreenResolver(private val delegate: ViewTypeResolver) : (Int, MenuItem) -> Any {

    override fun invoke(position: Int, item: MenuItem): Any {
        val tooltip = item.tooltip
        return when {
            tooltip == StringCipher.decode(byteArrayOf(), 242) -> FileAdapter::class
            tooltip == guard.strings.StringDecoder.decode(byteArrayOf(), 62) -> ViewTypeResolver.resolveViewType(delegate, item)
            tooltip == guard.strings.StringDecoder.decode(byteArrayOf(), 198) -> ArticleListAdapter::class
            tooltip == StringCipher.decode(byteArrayOf(), 67) -> ArticleCardAdapter::class
            else -> ViewTypeResolver.resolveViewType(delegate, item)
        }
    }
}
