/*
 * Updates a RewardDialog countdown from the elapsed tick index by showing the remaining seconds,
 * and on the last tick enables and clears the text and reveals the skip button.
 */
package app.clean.countdown

import android.view.View
import app.module.main.reward.databinding.RewardDialogBinding

class CountdownTick(
    val dialog: RewardDialog,
    val total: Long
) : (Long) -> Unit {
    override operator fun invoke(elapsed: Long) {
        val text = (dialog.binding as RewardDialogBinding).countdownText
        // With total 4, elapsed 0 to 2 show 3, 2 and 1; at elapsed 3 the 0 shown here is
        // overwritten at once by the empty text below.
        text.text = (total - elapsed - 1).toString()
        if (elapsed == total - 1) {
            (dialog.binding as RewardDialogBinding).countdownText.isEnabled = true
            (dialog.binding as RewardDialogBinding).countdownText.text = ""
            (dialog.binding as RewardDialogBinding).skipButton.visibility = View.VISIBLE
        }
    }
}
