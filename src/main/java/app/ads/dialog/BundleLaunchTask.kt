package app.ads.dialog

import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Runnable that launches a coroutine handing the stored bundle to [AdDialogPresenter].
 */
class BundleLaunchTask(
    @JvmField val bundle: Bundle
) : Runnable {

    override fun run() {
        GlobalScope.launch(Dispatchers.Default) {
            AdDialogPresenter.showAd(bundle)
        }
    }
}
