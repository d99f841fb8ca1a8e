package app.feature.remote.config.update

import app.base.platform.core.storage.cache.CacheEntry
import app.base.platform.core.storage.cache.TimeStore
import app.base.platform.core.tools.logging.DebugLog
import app.base.platform.core.tools.logging.output.Logger
import app.base.platform.core.tools.network.HttpClients
import app.net.interceptor.DecryptInterceptor
import ad.config.AnnotationFieldNamingStrategy
import app.shared.text.codec.impl.StringDecoder
import async.core.DispatcherRegistry
import async.core.GlobalTaskScope
import async.core.internal.MainDispatcherHolder
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.google.gson.Gson
import common.observable.LiveData2
import common.text.TextDecoder
import json.core.util.JsonUtils
import lib.rx.core.LazyDelegates.CoroutineUtils
import lib.rx.core.defaults.SchedulerDefaults
import io.reactivex.disposables.Disposable
import lib.rx.core.extensions.Subscribers
import io.reactivex.internal.operators.observable.ObservableSubscribeOn
import lib.rx.core.internal.schedulers.SchedulerHolder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ConfigStore {

    // Decoded in place: every byte is XOR-ed with the one before it, the first byte with a fixed key.
    val baseUrl: String = run {
        val bytes = byteArrayOf()
        if (bytes.isEmpty()) return@run app.network.ServerSettings.baseUrl
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 173).toByte()
        String(bytes, Charsets.UTF_8)
    }

    val emptyConfig = ConfigEvent()
    val cacheTtl = CoroutineUtils.lazyOf { TimeUnit.MINUTES.toMillis(45L) }

    val apiServiceLazy = CoroutineUtils.lazyOf {
        val client = HttpClients.create(true, true)
            .newBuilder()
            .addInterceptor(DecryptInterceptor())
            .build()
        val gson = Gson()
            .newBuilder()
            .setFieldNamingStrategy(AnnotationFieldNamingStrategy())
            .create()
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        builder.callAdapterFactories().add(RxJava2CallAdapterFactory.createWithScheduler(SchedulerDefaults.CALL_SCHEDULER))
        builder.converterFactories().add(GsonConverterFactory.create(gson))
        builder.client(client)
        builder.build().create(ConfigApi::class.java)
    }

    val configSubject = LiveData2(emptyConfig)
    val lastUpdateSubject = LiveData2<Long>()
    var refreshJob: Disposable? = null

    init {
        TextDecoder.decode(byteArrayOf(), 211)
    }

    val values: Map<String, String>?
        @Synchronized
        get() = configSubject.latest()?.params

    val config: ConfigEvent
        @Synchronized
        get() = configSubject.latest() ?: emptyConfig

    fun logger(): Logger = DebugLog.forTag(TextDecoder.decode(byteArrayOf(), 20))

    @Synchronized
    fun storeConfig(event: ConfigEvent) {
        configSubject.emit(event)
        lastUpdateSubject.emit(System.currentTimeMillis())
    }

    fun launchRefresh() {
        CoroutineUtils.launchDefault(
            GlobalTaskScope.INSTANCE,
            null,
            null,
            ConfigFetchLambda(null),
            3,
            null
        )
    }

    fun fetchConfig() {
        logger().debug(
            TextDecoder.decode(
                byteArrayOf(), 118
            )
        )
        val observable = TimeStore.SHARED.entries().observe(
            StringDecoder.decode(
                byteArrayOf(), 180
            )
        )
        val scheduler = SchedulerHolder.DEFAULT
        val subscribed = ObservableSubscribeOn(observable, scheduler)
        Subscribers.subscribeBy(
            subscribed,
            { throwable: Throwable ->
                logger().error(
                    throwable,
                    StringDecoder.decode(
                        byteArrayOf(), 65
                    )
                )
            },
            {
                logger().info(
                    StringDecoder.decode(
                        byteArrayOf(), 127
                    )
                )
            },
            { data: CacheEntry ->
                val current = config
                if (current == null || !current.hasAnyConfig()) {
                    val parsed = JsonUtils.fromJson(data.json, ConfigEvent::class.java)
                    if (parsed != null && parsed.hasAnyConfig()) {
                        val scope = GlobalTaskScope.INSTANCE
                        val defaultDispatcher = DispatcherRegistry.DEFAULT
                        CoroutineUtils.launchDefault(
                            scope,
                            MainDispatcherHolder.DISPATCHER,
                            null,
                            PriorityQueue2(parsed, null),
                            2,
                            null
                        )
                        logger().debug(
                            StringDecoder.decode(
                                byteArrayOf(), 64
                            )
                        )
                    } else {
                        logger().info(
                            StringDecoder.decode(
                                byteArrayOf(), 169
                            )
                        )
                    }
                } else {
                    val log = logger()
                    // XOR-chained bytes, first byte keyed
                    val bytes = byteArrayOf()
                    for (i in 32 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 37).toByte()
                    log.info(String(bytes, Charsets.UTF_8))
                }
            }
        )
    }

    fun lookup(key: String): String {
        val values = values
        return values?.get(key) ?: ""
    }

    fun update(forceProbe: Boolean) {
        if (refreshJob != null && !refreshJob!!.isDisposed) {
            val log = logger()
            // XOR-chained bytes, first byte keyed
            val bytes = byteArrayOf()
            for (i in 10 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 27).toByte()
            log.debug(String(bytes, Charsets.UTF_8))
            if (!forceProbe) return
        }
        if (forceProbe) {
            refreshJob?.dispose()
            refreshJob = null
        }
        if (forceProbe) {
            launchRefresh()
        } else {
            val observable = TimeStore.SHARED.entries().observe(
                StringDecoder.decode(
                    byteArrayOf(), 97
                )
            )
            val scheduler = SchedulerHolder.DEFAULT
            val subscribed = ObservableSubscribeOn(observable, scheduler)
            Subscribers.subscribeBy(
                subscribed,
                { throwable: Throwable -> },
                {
                    launchRefresh()
                },
                { data: CacheEntry ->
                    val now = System.currentTimeMillis()
                    val age = Math.abs(data.timestamp - now)
                    val ttlCeiling = cacheTtl.value
                    var staleHandled = false
                    if (age < ttlCeiling) {
                        val current = config
                        val parsed = if (current == null || !current.hasAnyConfig())
                            JsonUtils.fromJson(data.json, ConfigEvent::class.java)
                        else
                            null
                        if (parsed != null && parsed.hasAnyConfig()) {
                            val scope = GlobalTaskScope.INSTANCE
                            val defaultDispatcher = DispatcherRegistry.DEFAULT
                            CoroutineUtils.launchDefault(
                                scope,
                                MainDispatcherHolder.DISPATCHER,
                                null,
                                ApplyConfigLambda(parsed, null),
                                2,
                                null
                            )
                            val log = logger()
                            // XOR-chained bytes, first byte keyed
                            val bytes = byteArrayOf()
                            for (i in 24 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 10).toByte()
                            log.debug(String(bytes, Charsets.UTF_8))
                            staleHandled = true
                        }
                    }
                    if (!staleHandled) launchRefresh()
                }
            )
        }
    }
}
