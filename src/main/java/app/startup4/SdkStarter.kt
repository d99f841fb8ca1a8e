/*
 * A singleton that starts the platform SDK and loads modules in response to config results. init
 * calls PlatformSdk.initialize at most once per instance. attach registers a ConfigListener with
 * PlatformSdk.attach. For each result, the listener logs it, and for the first two config types it
 * launches the primary or secondary loader on the main dispatcher.
 */
package app.startup4

import android.app.Application
import android.content.Context
import app.platform.core.internal.config.PlatformSdk
import app.platform.core.internal.config.callback.ConfigCallback
import app.sdk.base.common.manager.ManagerLog
import app.sdk.base.common.manager.SdkManager
import app.sdk.base.config.ConfigLog
import app.network.LaunchBlock
import app.sdk.module.init.loaders.PrimaryModuleLoader
import app.sdk.module.init.loaders.SecondaryModuleLoader
import app.util.strings.cipher.runtime.StringCipher
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import strings.decoding.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class SdkStarter private constructor() {
    companion object {
        /**
         * Because the constructor is private, this synchronized lazy is the only source of an
         * instance, and concurrent first accesses still get one object.
         */
        private val instanceLazy = lazy { SdkStarter() }
        val instance: SdkStarter by instanceLazy

        init {
            // 类加载时调用一次解密，结果不使用
            StringCipher.decrypt(byteArrayOf(), 181)
        }
    }

    private val initialized = AtomicBoolean(false)

    fun init(application: Application) {
        // Only the first caller flips the flag, so repeated or concurrent init calls skip
        // initialization, and the flag is never reset.
        if (initialized.compareAndSet(false, true)) {
            PlatformSdk.initialize(application)
        }
    }

    fun attach(application: Application, context: Context) = PlatformSdk.attach(context, ConfigListener())

    inner class ConfigListener: ConfigCallback {
        override fun onCfgResult(cfgtype: CFGTYPE?, cfgcode: CFGCODE?) {
            ConfigLog.logger.write(
                StringDecoder.decode(byteArrayOf(), 17),
                StringCipher.decrypt(byteArrayOf(), 134) + cfgtype + StringDecoder.decode(byteArrayOf(), 219) + cfgcode
            )
            // The branch depends on the enum's ordinal, so reordering CFGTYPE changes which loader
            // runs; a null type gives a null ordinal and falls to else.
            when (cfgtype?.ordinal) {
                0 -> {
                    val status = cfgcode == CFGCODE.SUCCESS
                    ManagerLog.logger.write(
                        StringDecoder.decode(byteArrayOf(), 231),
                        StringDecoder.decode(byteArrayOf(), 99) + status
                    )
                    // A loader runs on SUCCESS, or otherwise only when no primary module is held
                    // yet. For example, a failed or null code with an existing module triggers no
                    // reload.
                    if (status || SdkManager.getInstance().primaryModule.get() == null) {
                        val loader = PrimaryModuleLoader()
                        GlobalScope.launch(Dispatchers.Main) { LaunchBlock(loader) }
                    }
                }
                1 -> {
                    val status = cfgcode == CFGCODE.SUCCESS
                    ManagerLog.logger.write(
                        StringCipher.decrypt(byteArrayOf(), 193),
                        StringDecoder.decode(byteArrayOf(), 153) + status
                    )
                    if (status || SdkManager.getInstance().secondaryModule.get() == null) {
                        val loader = SecondaryModuleLoader()
                        GlobalScope.launch(Dispatchers.Main) { LaunchBlock(loader) }
                    }
                }
                else -> {}
            }
        }
    }
}
