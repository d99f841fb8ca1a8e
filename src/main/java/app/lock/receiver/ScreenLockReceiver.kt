/*
 * Receives three lock broadcasts and copies their extras into one static ActionEvent, then passes
 * that same instance to a lazily created ProcessorInit. A percent broadcast updates percent and
 * type. The two mode broadcasts set mode to 2 or 4, update type, and run handleStep for that mode
 * before dispatching. Because sharedState is reused across every broadcast, each dispatch carries
 * fields left by earlier ones; for example, a percent broadcast still holds the last mode that was
 * set.
 */
package app.lock.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.common.broadcast.LockBroadcasts
import app.lock.receiver.ProcessorInit
import app.stats.FirebaseTracker
import app.ui.tabs.strings.TabStrings

class ScreenLockReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Built on the first dispatch and seeded with an event of mode 1 and percent 0, separate
         * from sharedState.
         */
        val processor by lazy {
            ProcessorInit(ActionEvent(1, 0))
        }
        val sharedState = ActionEvent()
    }

    /**
     * A mutable event whose type of -1 stands for a broadcast that had no type extra.
     */
    class ActionEvent {
        var mode: Int = 0
        var type: Int = -1
        var percent: Int = 0
        constructor()
        constructor(mode: Int, percent: Int){ this.mode = mode; this.percent = percent }
    }

    /**
     * Only steps 2 and 4 have branches; any other value does nothing.
     */
    fun handleStep(step: Int) {
        when (step) {
            2 -> {
                // The step 2 branch runs when either enabledFlag or readyFlag is off.
                if (!TabStrings.getInstance().enabledFlag.get() || !TabStrings.getInstance().readyFlag.get()) {
                    val bs = byteArrayOf()
                    var i = 17
                    while (i >= 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        i--
                    }
                    bs[0] = (bs[0].toInt() xor 95).toByte()
                    FirebaseTracker.track(String(bs, Charsets.UTF_8))
                }
            }
            4 -> {
                // The readyFlag test here is the inverse of step 2's: the branch runs when
                // enabledFlag is off or readyFlag is on.
                if (!TabStrings.getInstance().enabledFlag.get() || TabStrings.getInstance().readyFlag.get()) {
                    val bs = byteArrayOf()
                    var i = 20
                    while (i >= 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        i--
                    }
                    bs[0] = (bs[0].toInt() xor 217).toByte()
                    FirebaseTracker.track(String(bs, Charsets.UTF_8))
                }
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context, intent or action is ignored, and an action matching none of the three
        // below is dropped without a dispatch.
        if (context == null || intent == null) return
        if (intent.action == null) return
        if (intent.action == LockBroadcasts.percentAction()) {
            // A missing percent extra becomes 0 and a missing type becomes -1; mode keeps whatever
            // value it last had.
            sharedState.percent = intent.getIntExtra(LockBroadcasts.percentExtra(), 0)
            sharedState.type = intent.getIntExtra(LockBroadcasts.typeExtra(), -1)
            dispatch(sharedState)
        } else if (intent.action == LockBroadcasts.modeTwoAction()) {
            sharedState.mode = 2
            sharedState.type = intent.getIntExtra(LockBroadcasts.typeExtra(), -1)
            // handleStep runs before dispatch, so its branch completes before the processor sees
            // the new mode.
            handleStep(sharedState.mode)
            dispatch(sharedState)
        } else if (intent.action == LockBroadcasts.modeFourAction()) {
            sharedState.mode = 4
            sharedState.type = intent.getIntExtra(LockBroadcasts.typeExtra(), -1)
            handleStep(sharedState.mode)
            dispatch(sharedState)
        }
    }

    fun dispatch(state: ActionEvent) {
        processor.accept(state)
    }
}
