/*
 * Keeps the active ReportEvent config in configCache, starting from DEFAULT_CONFIG. fetchConfig
 * watches a stored entry in SwitchConfig. A fresh entry is parsed and put into configCache.
 * Otherwise, a request is built from device and app identifiers and sent to the remote API.
 * ResponseMapper unwraps the reply. CacheWriter then persists the result and updates configCache,
 * and ExceptionLogger handles failures. Updates and getConfig all lock on the ConfigHolder object.
 */
package app.proxy.config

import android.provider.Settings
import app.base.log.Logger
import app.base.storage.CacheEntry
import app.base.storage.SwitchConfig
import app.client.info.ClientInfoProvider
import app.config.update.FingerprintBinding
import app.config.update.RemoteConfigCache
import app.config.update.ReportEvent
import app.environment.AppInfo
import app.environment.AppProxy
import app.strings.StringDecoder
import common.live.LiveData2
import common.text.TextDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import shared.util.json.JsonHelper
import kotlin.math.abs

/**
 * 上报配置缓存容器，负责读取本地缓存的配置或从服务端拉取配置。
 */
object ConfigHolder {

    /**
     * 缓存中没有配置时使用的默认配置。
     */
    @JvmField
    val DEFAULT_CONFIG = ReportEvent()

    /**
     * 当前生效的配置。
     */
    @JvmField
    val configCache = LiveData2<ReportEvent>(DEFAULT_CONFIG)

    /**
     * cacheSnapshot holds the same LiveData2 instance as configCache, not a copy, so both always
     * show the same value.
     */
    @JvmField
    val cacheSnapshot: LiveData2<ReportEvent> = configCache

    /**
     * Neither decoded result is kept.
     */
    init {
        StringDecoder.decode(byteArrayOf(), 140)
        TextDecoder.decode(byteArrayOf(), 169)
    }

    /**
     * 获取配置：本地缓存有效则直接使用，否则从服务端拉取最新配置并写入本地存储。
     */
    fun fetchConfig() {
        // The default CacheEntry has an empty key, and the freshness check below treats an empty
        // key as missing, so that case always leads to the network fetch.
        SwitchConfig.instance
            .query(TextDecoder.decode(byteArrayOf(), 241))
            .defaultValue(CacheEntry(""))
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { entry ->
                // 缓存存在且未超过 5 小时
                if (entry.key.isNotEmpty() && abs(System.currentTimeMillis() - entry.updateTime) < 18000000L) {
                    val config = JsonHelper.fromJson(entry.value, ReportEvent::class.java)
                    synchronized(ConfigHolder) {
                        // config!! throws if the stored JSON parses to null.
                        configCache.update(config!!)
                    }
                } else {
                    // The API service is lazily created on first access.
                    val api = RemoteConfigCache.apiServiceLazy.value
                    // The params include the current time, so each request carries different
                    // values even for the same device.
                    val params = FingerprintBinding.encode(
                        mapOf(
                            StringDecoder.decode(byteArrayOf(), 95) to AppProxy.getAppId(),
                            StringDecoder.decode(byteArrayOf(), 208) to AppProxy.getOaid(),
                            TextDecoder.decode(byteArrayOf(), 90) to StringDecoder.decode(byteArrayOf(), 234),
                            TextDecoder.decode(byteArrayOf(), 227) to System.currentTimeMillis().toString(),
                            StringDecoder.decode(byteArrayOf(), 79) to AppProxy.getDeviceId(),
                            StringDecoder.decode(byteArrayOf(), 124) to AppProxy.getProjectId(),
                            TextDecoder.decode(byteArrayOf(), 174) to ClientInfoProvider.current().value,
                            StringDecoder.decode(byteArrayOf(), 18) to Settings.Secure.getString(
                                AppInfo.baseAppComponent.context().contentResolver,
                                StringDecoder.decode(byteArrayOf(), 143)
                            )
                        )
                    )
                    Logger.d(
                        TextDecoder.decode(byteArrayOf(), 111),
                        TextDecoder.decode(byteArrayOf(), 18) + params
                    )
                    // A non-200 code makes ResponseMapper throw, and the error goes to
                    // ExceptionLogger. A success goes to CacheWriter, which stores the config and
                    // updates configCache on the main thread.
                    api.requestConfig(params)
                        .map(ResponseMapper)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onError = ExceptionLogger, onNext = CacheWriter)
                }
            })
    }

    /**
     * 返回当前配置，尚未设置时返回默认配置。
     */
    @Synchronized
    fun getConfig(): ReportEvent {
        val config = configCache.current()
        // A null current value falls back to DEFAULT_CONFIG, so callers never receive null.
        return config ?: DEFAULT_CONFIG
    }
}
