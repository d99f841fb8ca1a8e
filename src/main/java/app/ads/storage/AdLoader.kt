/*
 * Maps each ad format to an event sent through EventDispatcher. Each load method decodes its event
 * name from a byte array and a number at call time, split between StringCipher and StringDecoder.
 * None of them returns a value or takes a callback.
 */
package app.ads.storage

import android.content.Context
import adsdk.crypto.StringDecoder
import app.base.core.di.component.holder.AppComponentHolder2
import app.environment.EventDispatcher
import app.security.strings.codec.runtime.StringCipher

object AdLoader {

    /**
     * Read from the app component on every access rather than cached.
     */
    private val context: Context
        get() = AppComponentHolder2.baseAppComponent.context()

    // 常用加载方法封装
    fun loadReward(){  EventDispatcher.dispatch(StringCipher.decrypt(byteArrayOf(), 49)) }

    fun loadBanner() { EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 108)) }

    fun loadSplash() { EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 15)) }

    fun loadInterstitial() { EventDispatcher.dispatch(StringCipher.decrypt(byteArrayOf(), 40)) }

    fun loadNative() { EventDispatcher.dispatch(StringCipher.decrypt(byteArrayOf(), 120)) }

}
