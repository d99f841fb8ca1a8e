/*
 * Gates a reward request on UpdateScheduler.enabled. When it is false, a styled toast with a
 * drawable, tint and text colour is shown and nothing else runs. Otherwise the reward executor
 * runs inside a TaskRunner tied to the lifecycle owner, and each Int it emits goes to the caller's
 * callback.
 */
package app.clean.countdown

import android.app.Application
import androidx.core.content.ContextCompat
import app.base.core.common.app.BaseApp
import app.base.core.common.app.TaskRunner
import app.base.core.logging.impl.Logger
import app.base.core.reward.RewardExecutor
import app.work.update.UpdateScheduler
import app.common.strings.StringDecoder
import cn.zandroidxyk.ulgctsclean.R
import es.dmoral.toasty.Toasty
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.LifecycleOwner
import support.compat.content.res.DrawableResources
import support.host.page.AdHost
import support.strings.StringCipher

class DialogHelper(var component: LifecycleOwner) {
    val application: Application = BaseApp.baseAppComponent.application()
    var taskRunner = TaskRunner(component)

    companion object

    fun showRewardDialog(coinRecord: RewardExecutor, adObject: AdHost, scene: String, callback: (Int) -> Unit) {
        // Early return: the callback is never invoked on this path.
        if (!UpdateScheduler.enabled) {
            val logger = Logger.tag(StringDecoder.decode(byteArrayOf(), 179))
            logger.debug(StringCipher.decrypt(byteArrayOf(), 215))
            val text = application.getString(R.string.zp7)

            val app = BaseApp.baseAppComponent.application()

            val appropriateImage = DrawableResources.getDrawable(app, R.drawable.tan)

            val tintColor = ContextCompat.getColor(app, R.color.v8j)
            val textColor = ContextCompat.getColor(app, R.color.o8o)
            Toasty.custom(app, text, appropriateImage, tintColor, textColor, 0, true, true).show()
            return
        }

        // The reward call starts inside the runner's Runnable, not directly; subscribeBy gets only
        // an onNext handler that forwards each emitted Int.
        taskRunner.execute(Runnable {
            coinRecord.executeReward(adObject, scene).subscribeBy { item -> callback(item) }
        })
    }
}
