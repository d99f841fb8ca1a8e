/*
 * Supplies a ConfigLoader that reads its source from an app asset, with the root tag and asset
 * name both decoded at runtime. The companion factory's lazyValue block creates the loader and
 * loads its entries before returning it.
 */
package app.crash.handler

import app.config.xml.ConfigLoader
import app.util.strings.codec.impl.StringCipher
import common.lazy.delegate.impl.lazyValue
import lib.text.StringDecoder
import java.io.IOException
import java.io.InputStream

class AssetProvider : ConfigLoader() {
    override val rootTag: String
        get() = StringCipher.decode(byteArrayOf(), 211)

    companion object {
        @JvmField
        val factory = lazyValue {
            AssetProvider().apply {
                // getEntries runs here, so whatever the factory yields already holds its parsed
                // entries.
                getEntries()
            }
        }

        init {
            // 解码结果未使用
            StringDecoder.decode(byteArrayOf(), 223)
        }
    }

    /**
     * An IOException from AssetManager.open, for example when the asset is missing, goes straight
     * to the caller as declared.
     */
    @Throws(IOException::class)
    override fun openStream(): InputStream =
        context.assets.open(StringDecoder.decode(byteArrayOf(), 238))
}
