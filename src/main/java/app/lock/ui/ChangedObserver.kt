/*
 * Shows the battery level on the lock panel: for each BatteryState with a level above 0, it writes
 * the percent text, moves the progress animation to a matching frame and makes both views visible;
 * a level of 0 or below leaves the views untouched.
 */
package app.lock.ui

import android.view.View
import ad.status.handler.BatteryState
import app.screen.databinding.LockPanelBinding
import androidx.lifecycle.Observer
import kotlin.math.max

class ChangedObserver<T>(val holder: SplashFragment) : Observer<BatteryState> {
        override fun onChanged(t: BatteryState) {
            t.level.let {
                if (it > 0) {
                    (holder.getBinding()!! as LockPanelBinding).percentText?.let {view ->
                        view.text = "$it%"
                        view.visibility = View.VISIBLE
                    }
                    (holder.getBinding()!! as LockPanelBinding).progressAnimation?.let {anim ->
                        anim.setFrame(max(it * 58 / 100, 1))
                        anim.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
