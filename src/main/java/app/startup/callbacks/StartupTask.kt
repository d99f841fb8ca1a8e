/*
 * Runs a startup step that logs its source, then attempts a login. The login result is wired so
 * that it decrements the shared pending counter and then invokes onDone. When login returns false,
 * it also observes the node queue and the config update subject with the controller, launches SDK
 * initialization in the activity's scope, and runs pending start work.
 */
package app.startup.callbacks

import app.ad.activity.listener.QueryBuilder
import app.auth.login.LoginController
import app.auth.login.LoginObserver
import app.auth.login.SdkInitCoroutine
import app.auth.login.TimeObserver
import app.auth.login.PermissionHelper
import app.common.text.codec.decoder.StringCodec
import app.feature.remote.config.update.ConfigStore
import app.core.base.common.storage.kv.config.SwitchConfig
import app.core.base.common.task.chain.Step
import app.environment.AppProxy
import app.environment.EventDispatcher
import app.feed.callback.ResultCallback2
import com.vellafen.openlib.ui.SimpleStartupActivity
import support.lifecycle.HostActivity
import support.text.StringDecoder
import vendor.async.core.LazyDelegates.CoroutineUtils
import java.util.concurrent.atomic.AtomicInteger

class StartupTask(
    val holder: SimpleStartupActivity.Host,
    val pendingCount: AtomicInteger,
    val onDone: Runnable
) : Step() {

    override fun run() {
        val logger = PermissionHelper.getPermissionFragment()
        logger.log(StringCodec.decode(byteArrayOf(), 12) + holder.source.name + StringCodec.decode(byteArrayOf(), 78))

        EventDispatcher.log(StringCodec.decode(byteArrayOf(), 233))

        val controller = LoginController.provider.value
        // Installed before login is called, so any result from that login reaches this callback.
        // Every call decrements pendingCount, whether success is true, false or null.
        controller.callback = object : ResultCallback2<Boolean> {
            override fun accept(success: Boolean?) {
                // The decrement happens before onDone runs, so onDone already sees the reduced
                // count.
                pendingCount.decrementAndGet()
                onDone.run()
            }
        }

        SwitchConfig.acceptFlag(StringCodec.decode(byteArrayOf(), 163), false)
        val loggedIn = controller.login(StringDecoder.decode(byteArrayOf(), 115), false)

        if (!loggedIn) {
            QueryBuilder.getInstance().nodeQueue.observe(holder.activity, LoginObserver<Any?>(controller))
            ConfigStore.lastUpdateSubject.observe(holder.activity, TimeObserver<Any?>(controller))
            val scope = HostActivity.scope(holder.activity)
            controller.job = CoroutineUtils.launch(scope, block = SdkInitCoroutine(controller))
            // the decoded value is not used
            StringDecoder.decode(byteArrayOf(), 49)
            AppProxy.runPendingStart()
        }
    }
}
