/*
 * AppStartupCallback implements IAppCallback so that application lifecycle events can reach it.
 * Only onCreate does any work: it fills TabRegistry with four pairs of strings, each decoded at
 * startup from a byte array and an integer key. Every other hook is left empty. The priority and
 * process-scope queries return fixed values.
 */
package app.startup5

import android.app.Application
import android.content.Context
import app.ui.tabs.registry.TabRegistry
import app.support.text.codec.cipher.StringCipher
import com.dn.vi.app.base.app.callback.IAppCallback
import util.text.StringDecoder

class AppStartupCallback : IAppCallback {

    override fun getPriority(): Int {
        return 0
    }

    /**
     * Termination, low-memory, trim-memory and base-context hooks all have empty bodies, so these
     * events change no state here.
     */
    override fun onTerminate(application: Application) {

    }

    override fun onCreate(application: Application) {
        // Each register call returns an object that takes the next register call, so the four
        // pairs are added in the order written. Each string in a pair is decoded separately, by
        // StringDecoder or StringCipher, with its own integer key.
        TabRegistry.instance
            .register(
                StringDecoder.decode(
                    byteArrayOf(),
                    137
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    62
                )
            )
            .register(
                StringCipher.decode(
                    byteArrayOf(),
                    156
                ),
                StringCipher.decode(
                    byteArrayOf(),
                    121
                )
            )
            .register(
                StringDecoder.decode(
                    byteArrayOf(),
                    145
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    155
                )
            )
            .register(
                StringCipher.decode(
                    byteArrayOf(),
                    18
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    51
                )
            )
    }


    override fun onLowMemory(application: Application) {

    }

    /**
     * Always returns false, whatever the process, so this answer never limits the callback to the
     * main process.
     */
    override fun isMainProcessOnly(): Boolean {

        return false
    }

    override fun onTrimMemory(application: Application, level: Int) {

    }

    override fun attachBaseContext(application: Application, base: Context) {

    }

}
