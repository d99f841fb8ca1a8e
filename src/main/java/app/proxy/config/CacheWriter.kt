/*
 * Stores a fetched ReportEvent in three places: as text in TextStore, as an object in
 * SwitchConfig, and as the live value in ConfigHolder.configCache, so later reads see it.
 */
package app.proxy.config

import app.base.storage.SwitchConfig
import app.base.storage.TextStore
import app.config.update.ReportEvent
import app.environment.AppInfo
import common.text.TextDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy

object CacheWriter : (ReportEvent) -> Unit {
    /**
     * 将上报事件写入缓存并更新配置
     *
     * @param event 上报事件对象
     */
    override fun invoke(event: ReportEvent) {
        val key = TextDecoder.decode(byteArrayOf(), 162)
        // 字符串直接保存，其它对象序列化为 JSON
        val text = if ((event as Any) is CharSequence) {
            event.toString()
        } else {
            AppInfo.baseAppComponent.gson().toJson(event)
        }
        TextStore.save(key, text)
        // Only the success value of this put is observed, and CacheInvalidator ignores it.
        SwitchConfig.instance.put(TextDecoder.decode(byteArrayOf(), 144), event)
            .subscribeBy(onSuccess = CacheInvalidator)
        // Locks on the ConfigHolder object, the same monitor that getConfig and fetchConfig's
        // cache branch use, so readers see the update whole.
        synchronized(ConfigHolder) {
            ConfigHolder.configCache.update(event)
        }
    }

}
