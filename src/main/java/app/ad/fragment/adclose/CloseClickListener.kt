/*
 * Close-button handler: reports CLOSE to the fragment's statusListener first, then closes the host
 * page.
 */
package app.ad.fragment.adclose

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickListener(val owner: AdCloseFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        owner.statusListener.accept(AdStatus.CLOSE)
        AdCloseFragment.closeHost(owner)
    }
}
