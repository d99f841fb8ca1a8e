/*
 * Implements the IAppCallback hooks so that they run synchronously. attachBaseContext puts a
 * ConfigMapper into the shared ComponentHolder.DEFAULT and then attaches SdkStarter. onCreate
 * initializes SdkStarter and installs an XlogPrinter as Logger2's printer. The termination and
 * memory callbacks do nothing.
 */
package app.init3

import android.app.Application
import android.content.Context

import com.dn.vi.app.base.app.callback.IAppCallback

import app.log.core.Logger2
import app.core.startup.config.ConfigMapper
import app.startup.log.XlogPrinter
import app.startup4.SdkStarter
import app.foreground.component.ComponentHolder
import support.cipher.StringCipher

class AppInitializer : IAppCallback {

    companion object {
        /**
         * Runs once, when AppInitializer is first loaded, and the returned value is not kept.
         */
        init {
            StringCipher.decrypt(byteArrayOf(), 14)
        }
    }

    override fun onCreate(application: Application) {
        SdkStarter.instance.init(application)
        Logger2.instance.value = XlogPrinter()
    }

    override fun attachBaseContext(application: Application, context: Context) {
        // initialize components
        val provider = ComponentHolder.DEFAULT
        // The holder is filled before SdkStarter.attach runs in this same call.
        provider.component = ConfigMapper()

        SdkStarter.instance.attach(application, context)
    }

    /**
     * Returning false reports that these callbacks are not to be run asynchronously.
     */
    override fun isAsync(): Boolean {
        return false
    }

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    /**
     * Reports the largest possible Int as this callback's priority.
     */
    override fun getPriority(): Int = Int.MAX_VALUE
}
