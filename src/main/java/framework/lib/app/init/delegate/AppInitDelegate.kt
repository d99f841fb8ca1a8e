package framework.lib.app.init.delegate

import android.app.Application
import android.content.Context
import framework.lib.app.config.loading.UiProvider
import framework.lib.app.config.splash.SplashConfig

/**
 * The start-up work of an application, kept apart from the Application class:
 * BaseApplication makes it (the application's nested `AppDelegate`) and calls it.
 */
abstract class AppInitDelegate(val application: Application) {

    /** The app's key, checked on each start. */
    @Volatile
    var appKey: String? = null

    /** The splash screen's config, made once. */
    val splashConfig: SplashConfig by lazy { createSplashConfig() }

    /** Called when the application's base context is attached. */
    open fun onAttachContext(context: Context) {
    }

    /** Sets up the process [processName]; [isSubProcess] is false for the app's main process. */
    abstract fun onProcessInit(processName: String, isSubProcess: Boolean)

    abstract fun createSplashConfig(): SplashConfig

    abstract fun createUiProvider(): UiProvider

    /** Called when the application terminates. */
    open fun onRelease() {
    }
}
