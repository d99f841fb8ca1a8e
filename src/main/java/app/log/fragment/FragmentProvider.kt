/*
 * Singleton front for a FragmentSource held in its Holder value. Each call is logged through
 * FragmentLogger at info level, then forwarded to the held source. When no source is held, an
 * error line is logged and the caller gets a fallback instead: false through the callback, or a
 * null fragment.
 */
package app.log.fragment

import androidx.fragment.app.Fragment
import app.cache.model.Holder
import app.feed.callback.ResultCallback2
import common.codec.StringDecoder
import support.codec.TextDecoder
import util.lazy.LazyDelegates

/**
 * The private constructor leaves instance as the only way to obtain one.
 */
class FragmentProvider private constructor() : Holder<FragmentSource?>(), FragmentSource {
    /**
     * 检查功能是否可用
     * @param callback 回调接口，用于返回检查结果
     */
    override fun checkAvailable(callback: ResultCallback2<Boolean>) {
        FragmentLogger.info(
            StringDecoder.decode(byteArrayOf(), 179),
            StringDecoder.decode(byteArrayOf(), 247)
        )
        // The source is read once into a local, so the null check and the forwarded call see the
        // same source.
        val source = this.value
        if (source == null) {
            FragmentLogger.error(
                TextDecoder.decode(byteArrayOf(), 168),
                StringDecoder.decode(byteArrayOf(), 151)
            )
            // The callback is still answered when no source exists.
            callback.accept(false)
            return
        }
        source.checkAvailable(callback)
    }

    override fun createFragment(number: Int, orderNumber: String): Fragment? {
        FragmentLogger.info(
            TextDecoder.decode(byteArrayOf(), 165),
            TextDecoder.decode(byteArrayOf(), 67) + number
        )
        val provider = this.value
        if (provider == null) {
            FragmentLogger.error(
                StringDecoder.decode(byteArrayOf(), 30),
                StringDecoder.decode(byteArrayOf(), 212)
            )
            return null
        }
        return provider.createFragment(number, orderNumber)
    }

    companion object {
        val LAZY_INSTANCE: Lazy<FragmentProvider> =
            LazyDelegates.CoroutineUtils.create {
                FragmentProvider()
            }

        /** 获取FragmentProvider的单例实例
         *  @return FragmentProvider的单例实例
         */
        val instance: FragmentProvider
            get() = LAZY_INSTANCE.value
    }
}
