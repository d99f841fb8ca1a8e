/*
 * Stateless shared listener: each click reports one fixed event and does nothing else.
 */
package app.guide.overlay.popup

import android.view.View
import app.environment.EventDispatcher
import support.text.TextDecoder

object NavigationClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.report(TextDecoder.decode(byteArrayOf(), 245))
    }
}
