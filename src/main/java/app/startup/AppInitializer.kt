/*
 * Registers, at application creation, a condition on the JT migrate config item that decides
 * whether the migration applies. AppInitializer runs synchronously at priority 10 and returns
 * without registering anything in processes that ProcessHelper says to skip. The condition passes
 * only on a cold start with language enabled, and only when the config map's language value is
 * missing, empty, unparseable or zero. The value is looked up under a key from StringCodec. Each
 * evaluation logs the result, the item's value and the language flag, and the other lifecycle
 * callbacks do nothing.
 */
package app.startup

import android.app.Application
import android.content.Context

import com.dn.vi.app.base.app.callback.IAppCallback

import core.app.runtime.state.AppState
import core.app.runtime.state.config.ConfigStore
import core.base.kit.common.util.log.Logger
import core.base.kit.common.util.service.ProcessHelper
import core.data.config.index.item.ConfigIndexItem
import core.data.config.index.item.migrate.model.MigrateItem
import core.text.codec.string.impl.StringCodec

/**
 * App 通用初始化管理类
 *
 * 规定：
 * - 此类的优先级为10
 */
class AppInitializer : IAppCallback {

    override fun getPriority(): Int = 10

    override fun isAsync(): Boolean = false

    override fun onCreate(application: Application) {
        // In a skipped process setCondition is never called.
        if (ProcessHelper.shouldSkip(ProcessHelper.current())) {
            return
        }
        ConfigIndexItem.configJTMigrate.setCondition {
            // This cast throws ClassCastException if the item passed in is not a MigrateItem.
            it as MigrateItem

            var result = true
            if (AppState.appColdStart && AppState.isEnableLanguage()) {
                val key = StringCodec.decode(byteArrayOf(), 202)
                val map = ConfigStore.configMap()
                val value = map?.get(key)
                // 缺失、为空或无法解析时按 0 处理
                val languageSetting = if (!value.isNullOrEmpty()) {
                    try {
                        value.toInt()
                    } catch (e: Exception) {
                        0
                    }
                } else {
                    0
                }
                // For example, a stored "1" parses to 1 and blocks the migration, while "abc"
                // falls back to 0 and lets it pass.
                if (languageSetting != 0) {
                    result = false
                }
            } else {
                // A warm start or a disabled language feature blocks the migration, whatever the
                // config holds.
                result = false
            }
            Logger.d(
                StringCodec.decode(byteArrayOf(), 215) + result +
                    StringCodec.decode(byteArrayOf(), 43) + it.value +
                    StringCodec.decode(byteArrayOf(), 187) + AppState.isEnableLanguage()
            )
            result
        }
    }

    override fun attachBaseContext(application: Application, base: Context) = Unit

    override fun onTrimMemory(application: Application, level: Int) = Unit

    override fun onLowMemory(application: Application) = Unit

    override fun onTerminate(application: Application) = Unit
}
