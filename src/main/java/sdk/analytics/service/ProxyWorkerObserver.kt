/*
 * Reacts to every ConfigBundle change by scheduling ExpiryTask through ProxyWorker with 5000
 * milliseconds (5 seconds), ignoring the bundle's contents.
 */
package sdk.analytics.service

import app.config.update.ConfigBundle
import app.expiry.task.ExpiryTask
import com.vellafen.api.manager.worker.ProxyWorker
import androidx.lifecycle.Observer
import java.util.concurrent.TimeUnit

/**
 * 观察到配置 bundle 更新时，调度一个 ExpiryTask 延迟任务。
 */
object ProxyWorkerObserver : Observer<ConfigBundle> {

    override fun onChanged(bundle: ConfigBundle) {
        ProxyWorker.schedule(ExpiryTask::class.java, TimeUnit.SECONDS.toMillis(5))
    }
}
