/*
 * Holds one lazily created TabHolder, whose own lazy property returns the TabViewCreator
 * singleton; Kotlin lazy initializes synchronized by default.
 */
package app.tabs.holder

import util.strings.StringDecoder

class TabHolder {
    companion object {
        @JvmField
        val holderProvider: Lazy<TabHolder> =
            lazy { TabHolder() };

        init {
            // the decoded value is not used
            StringDecoder.decode(byteArrayOf(), 210)
        }
    }

    @JvmField
    val fragmentProvider: Lazy<TabViewCreator> = lazy { TabViewCreator }
}
