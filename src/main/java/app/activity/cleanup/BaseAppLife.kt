/*
 * Abstract application lifecycle base whose subclasses supply a LaunchConfig through
 * createSettings. loadSettings publishes that config and its name through LaunchConfigHolder.
 * initApp reads the config's enabled flag, wires CacheMarker to the application, builds a log name
 * from the current process name, runs a StartupTask and keeps it on VLog so the log dump can rerun
 * it, and then installs an ErrorLogger for ErrorHooks. createSettings is called separately by both
 * methods.
 */
package app.activity.cleanup

import android.app.Application
import android.content.Context
import java.util.concurrent.Callable
import text.decoding.StringDecoder
import app.environment.CacheMarker
import app.router.intent.LaunchConfig
import com.client.common.support.config.LaunchConfigHolder
import broadcast.ReceiverProvider
import com.foundation.runtime.framework.base.application.LifeBase
import com.foundation.runtime.framework.util.log.StartupTask
import com.foundation.runtime.framework.util.log.VLog
import com.foundation.runtime.framework.util.process.ProcessUtil
import com.strings.builder.impl.DecodingBuilder
import com.strings.codec.impl.ByteStringDecoder
import reporting.errors.hooks.ErrorHooks
import reporting.errors.hooks.ErrorListener

abstract class BaseAppLife(application: Application) : LifeBase(application), ReceiverProvider {

    companion object {
        const val defaultFlags = 0

        init {
            StringDecoder.decode(byteArrayOf(), 136)
        }
    }

    /**
     * Stays false until initApp copies the config's enabled flag.
     */
    var debuggable = false

    init {
        StringDecoder.decode(byteArrayOf(), 161)
    }

    var currentProcess = ""

    override fun attachBaseContext(base: Context?) {
        StringDecoder.decode(byteArrayOf(), 33)
        super.attachBaseContext(base)
    }

    override fun loadSettings() {
        val settings = createSettings()
        LaunchConfigHolder.instance.apply {
            delegate = settings
            label = settings.nameProvider.call()
        }
    }

    override fun initApp() {
        // createSettings is called again here rather than reusing the config from loadSettings.
        debuggable = createSettings().enabled
        val bridge = CacheMarker.instance
        // The Callable returns the application only when CacheMarker invokes it.
        CacheMarker.contextProvider = Callable<Context> { application }
        CacheMarker.overrideActive = debuggable
        val processName = ProcessUtil.currentProcessName()
        var suffix = ""
        if (processName.isNotEmpty()) {
            // For a process name such as "app:remote" the suffix becomes "remote"; with no colon,
            // or a colon at index 0, the suffix stays empty.
            val index = processName.indexOf(':')
            if (index > 0) {
                suffix = processName.substring(index + 1)
            }
        }
        // The main process gets plain "weather", while a process with a suffix gets a name that
        // DecodingBuilder builds from "weather" and the suffix.
        val name = if (suffix.isEmpty())
            "weather"
        else DecodingBuilder.finish(byteArrayOf(), 171, DecodingBuilder.start("weather"), suffix)
        val task = StartupTask(application, name, bridge.hasMarker())
        task.run()
        // Storing the task lets ActivityLifecycle.DumpTask rerun it after closing the appender.
        VLog.startupTask = task
        VLog.defaultTag = "weather"
        VLog.setSubTag(ByteStringDecoder.decode(byteArrayOf(), 101))
        ErrorHooks.listener = ErrorLogger()
    }

    override fun terminate() {
        StringDecoder.decode(byteArrayOf(), 58)
        super.terminate()
    }

    abstract fun createSettings(): LaunchConfig

    class ErrorLogger : ErrorListener {
        override fun onError(source: String?, ex: Exception?) {
            // A null source is replaced by a decoded default, and ex is passed on even when null.
            VLog.logError(source ?: StringDecoder.decode(byteArrayOf(), 198))
            VLog.logException(ex, StringDecoder.decode(byteArrayOf(), 207))
        }
    }

}
