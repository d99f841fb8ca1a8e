/*
 * Defers ad and analytics setup until AppProxy.readyFlag reports true. On a true value, the ad
 * result observer and ProxyWorkerObserver subscribe to ConfigStore.configSubject, and two handlers
 * are registered with Registry. onCreate runs synchronously with priority Int.MAX_VALUE minus one,
 * and it also sets Registry's retry settings.
 */
package app.init

import androidx.lifecycle.Observer
import com.dn.vi.app.base.app.callback.IAppCallback
import o00OOooo.o0oOOOoo.oo0O000O_2
import base.security.text.codec.impl.StringCipher
import app.ad.launch.AdEventHandler
import app.ad.launch.AdHolder
import app.ad.launch.LifecycleHandler
import app.ad.launch.ResultObserver
import app.log.fragment.Registry
import app.feature.remote.config.update.ConfigStore
import app.environment.AppProxy
import sdk.analytics.service.ProxyWorkerObserver

class AppCallback : IAppCallback {

    object ReadyObserver : Observer<Boolean> {
        override fun onChanged(o: Boolean) {
            if (o) {
                val holder = AdHolder.lazyInstance
                // Only subscribe once per process
                if (holder.initialized.compareAndSet(false, true)) {
                    ConfigStore.configSubject.observeForever(ResultObserver<Any>(holder))
                    ConfigStore.configSubject.observeForever(ProxyWorkerObserver)
                }
                // Unlike the subscriptions above, these two registrations repeat on every true
                // value.
                Registry.getInstance().register(oo0O000O_2.oooOOo0(byteArrayOf(), 243), AdEventHandler())
                Registry.getInstance().register(StringCipher.decode(byteArrayOf(), 243), LifecycleHandler())
            }
        }
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE - 1;
    }

    override fun isAsync(): Boolean {
        return false;
    }

    override fun onCreate(application: android.app.Application) {
        // observeForever has no lifecycle owner, so ReadyObserver stays attached until it is
        // explicitly removed.
        AppProxy.readyFlag.observeForever(ReadyObserver)
        val retryCount = 3
        Registry.getInstance().run {
            // Registry's retryCount becomes 1, while maxAttempts takes the local value 3.
            this.retryCount = 1
            this.maxAttempts = retryCount
        }
    }

    override fun attachBaseContext(application: android.app.Application, context: android.content.Context) {}

    override fun onLowMemory(application: android.app.Application) {}

    override fun onTrimMemory(application: android.app.Application, level: Int) {}

    override fun onTerminate(application: android.app.Application) {}

}
