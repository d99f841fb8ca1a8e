/*
 * Passes a click on the money view to its listener, along with the view's money, positionTag and
 * true; without a listener nothing happens.
 */
package app.suspense.listeners

import android.view.View
import com.mc.cpyr.lib_common.widgets.suspense.SuspenseMoneyView

class SuspenseMoneyClickListener(private val suspenseView: SuspenseMoneyView):View.OnClickListener {
    override fun onClick(v: View?) {
        if (suspenseView.listener != null) {
            suspenseView.listener?.onClick(suspenseView,suspenseView.money,suspenseView.positionTag,true)
        }
    }
}
