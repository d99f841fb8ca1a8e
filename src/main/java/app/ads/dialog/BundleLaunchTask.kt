package app.ads.dialog

import android.os.Bundle
import oOooOOO.oooOOOO0.o0oo0000
import oOooOOO.oooOOOO0.oO0o0OOO
import oo0oOo0O.oooOOOO0.oooOOOO0.o000O00O.oo000oo

/**
 * Runnable that launches a coroutine handing the stored bundle to [AdDialogPresenter].
 */
class BundleLaunchTask(
    @JvmField val bundle: Bundle
) : Runnable {

    override fun run() {
        oO0o0OOO.oOOOo0o.oo000oo(o0oo0000.oooOOOO0_4) {
            AdDialogPresenter.showAd(bundle)
        }
    }
}
