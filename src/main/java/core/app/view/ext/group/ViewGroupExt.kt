package core.app.view.ext.group

import android.view.View
import android.view.ViewGroup

/** Takes [view] out of the group that holds it, if any. */
fun removeFromParent(view: View) {
    (view.parent as? ViewGroup)?.removeView(view)
}
