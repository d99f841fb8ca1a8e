/*
 * Sets up the application at startup: App.onCreate configures the shared AdManager, and
 * AppDelegate handles per-process initialization, the splash screen and the UI provider.
 * onProcessInit starts the work runtime in every process, but the rest runs only in the main
 * process. In that order, it resolves appKey, switches router debugging on or runs a checksum
 * check, initializes routing, storage and MMKV, configures logging, and registers activity
 * callbacks that the background StartupJob then receives. The splash config sends the user to
 * EntryPage.
 */
package com.dn.cxs.dragonking

import android.app.Application
import android.content.Context
import cn.zandroidxyk.ulgctsclean.R
import com.tencent.mmkv.MMKV
import concurrent.task.core.launch.Launchers
import entry.page.main.EntryPage
import framework.ad.sdk.core.config.AdSdkConfig
import framework.ad.sdk.core.manager.AdManager
import framework.base.common.core.app.application.AppComponentHolder
import framework.base.common.core.app.application.BaseApplication
import framework.base.common.core.crypto.util.MD5Util
import framework.base.common.core.log.LogUtils
import framework.base.common.core.log.config.LogConfig
import framework.base.ui.provider.DefaultUiProvider
import framework.lib.app.common.DebugConfig
import framework.lib.app.common.StorageManager
import framework.lib.app.common.channel.ComponentRegistry
import framework.lib.app.common.component.ComponentProvider
import framework.lib.app.common.report.StartupTracker
import framework.lib.app.common.storage.StorageRecord
import framework.lib.app.config.EventTracker
import framework.lib.app.config.loading.UiProvider
import framework.lib.app.config.splash.SplashAdOption
import framework.lib.app.config.splash.SplashConfig
import framework.lib.app.config.splash.SplashImages
import framework.lib.app.init.delegate.ActivityCallbacks
import framework.lib.app.init.delegate.AppInitDelegate
import framework.lib.app.init.delegate.AppInitializer
import framework.lib.app.init.delegate.StartupClock
import framework.lib.app.init.delegate.StartupJob
import framework.lib.app.service.ServiceComponent
import framework.router.core.api.launcher.Router
import framework.router.core.api.launcher.RouterCore
import framework.router.core.api.util.RouterLogger
import framework.text.codec.core.bytes.ByteTextDecoder
import framework.text.format.util.DecodedAppender
import scope.global.AppScope
import support.text.StringCodec
import support.work.WorkConfig
import support.work.impl.WorkRuntime
import support.work.impl.factory.DefaultWorkerFactory
import java.util.concurrent.Callable

/**
 * Ad settings go on the AdManager singleton after the base class has finished its own onCreate.
 */
class App : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        val adManager = AdManager.getInstance()
        val debug = DebugConfig.isDebug()
        AdSdkConfig.getInstance().debug = debug
        adManager.showDialog = true
        adManager.addType("splash")  // 开屏广告
        adManager.addType("msg")
        adManager.addType("video")
        adManager.addType("plaque")
        // 设置广告刷新间隔
        adManager.setInterval("video", 10000L)
        // No interval is set here for "splash" or "plaque", so those types keep whatever the
        // manager uses by default.
        adManager.setInterval("msg", 40000L)
    }

    class AppDelegate(app: Application) : AppInitDelegate(app) {

        /**
         * Prefers the component the provider currently holds and falls back to its default when
         * that is null, so callers get a non-null component as long as the default is set.
         */
        fun serviceComponent(): ServiceComponent {
            val provider = ComponentProvider.instance
            return provider.component ?: provider.defaultComponent
        }

        override fun onProcessInit(processName: String, isSubProcess: Boolean) {
            // If work runtime setup fails, the exception is swallowed so the rest of process
            // initialization still runs.
            try {
                val application = application
                val builder = WorkConfig.Builder()
                builder.workerFactory = DefaultWorkerFactory()
                WorkRuntime.initialize(application, WorkConfig(builder))
            } catch (e: Exception) {
            }
            if (!isSubProcess) {
                // appKey is taken from the string resource first; the decoder result is used only
                // if the key is still null or empty after that.
                if (appKey.isNullOrEmpty()) {
                    val string = application.getString(R.string.tzt)
                    appKey = string
                }
                if (appKey.isNullOrEmpty()) {
                    appKey = ByteTextDecoder.decode(byteArrayOf(), 36)
                }
                ByteTextDecoder.decode(byteArrayOf(), 22)
                if (DebugConfig.isDebug()) {
                    // 打开路由日志并开启调试模式
                    synchronized(Router::class.java) {
                        synchronized(RouterCore::class.java) {
                            RouterLogger.showLog = true
                            (RouterCore.logger as RouterLogger).info("ARouter::", "ARouter openLog")
                        }
                    }
                    Router.openDebug()
                } else {
                    // In release builds, the MD5 of StorageManager.currentApp() is compared with
                    // appKey. On a mismatch, both values are logged and the private preferences
                    // file is wiped, because an Editor applies clear() before its puts whatever
                    // the call order, so the file ends up empty.
                    val md5App = MD5Util.getMD5(StorageManager.currentApp())
                    // 校验不一致时清空本地保存的数据
                    if (md5App != appKey) {
                        val builder = StringBuilder()
                        DecodedAppender.append(byteArrayOf(), 39, builder, md5App)
                        LogUtils.log(builder.append(ByteTextDecoder.decode(byteArrayOf(), 43)).append(appKey).toString())
                        application.getSharedPreferences(StringCodec.decode(byteArrayOf(), 201), Context.MODE_PRIVATE).edit()
                                .putString(StringCodec.decode(byteArrayOf(), 57), "")
                                .putInt(ByteTextDecoder.decode(byteArrayOf(), 110), 0).clear().apply()
                    }
                }
                ByteTextDecoder.decode(byteArrayOf(), 219)
                // 初始化页面路由
                Router.init(application)
                StringCodec.decode(byteArrayOf(), 60)
                // A stored value under 3000 counts as unset, and one within 3000 of now, in either
                // direction, counts as fresh; both cases go to checkPermission. For example, a
                // stored value of 0 or now−500 takes the first branch, while now−10000 goes to
                // initUpDateStorage.
                val lastTime = StorageRecord.getInstance().totalByte
                if (lastTime < 3000L || Math.abs(System.currentTimeMillis() - lastTime) < 3000L) {
                    StorageManager.checkPermission(application, serviceComponent(), appKey)
                } else {
                    StorageManager.initUpDateStorage(application, serviceComponent(), appKey)
                }
                //初始化mmkv
                val rootDir: String? = MMKV.getRootDir()
                // MMKV is initialized only when it has no root directory yet, so an earlier
                // initialization is left as it is.
                if (rootDir.isNullOrEmpty()) {
                    MMKV.initialize(application)
                    LogUtils.log(ByteTextDecoder.decode(byteArrayOf(), 173))
                } else {
                    LogUtils.log(StringCodec.decode(byteArrayOf(), 132))
                }
                EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 27))
                LogConfig.init(application)
                LogConfig.debug = DebugConfig.isDebug()
                // The same callbacks instance is registered for activity events and later handed
                // to StartupJob, which lets both observe the same activity state.
                val callbacks = ActivityCallbacks()
                application.registerActivityLifecycleCallbacks(callbacks)
                if (!isSubProcess) {
                    // 记录首次启动时间
                    if (StartupClock.instance.startTime < 1000L) {
                        StartupClock.instance.startTime = System.currentTimeMillis()
                    }
                    EventTracker.onEvent(ByteTextDecoder.decode(byteArrayOf(), 22))
                    Launchers.launchDefault(AppScope, null, null, StartupJob(this, callbacks, null), 3, null)
                }
                StartupTracker.initialize()
                AppInitializer.getInstance().init(application)
                ComponentRegistry.attach(AppComponentHolder.baseAppComponent.getAppConfig())
            }
        }

        /**
         * The target page is supplied through a Callable, so the EntryPage class is resolved only
         * when the splash screen asks for it; the ad option is bound to the application context.
         */
        override fun createSplashConfig(): SplashConfig {
            return SplashConfig(
                false, SplashImages(R.drawable.c5d, R.drawable.sjt),
                Callable<Class<*>> { EntryPage::class.java },
                fullScreen = false,
                adOption = SplashAdOption(application)
            )
        }

        override fun onAttachContext(context: Context) {
            super.onAttachContext(context)
        }

        override fun onRelease() {
            super.onRelease()
        }

        /**
         * Each call returns a new DefaultUiProvider.
         */
        override fun createUiProvider(): UiProvider {
            return DefaultUiProvider()
        }
    }
}
