package ext.view.text.style

import android.widget.TextView

/** Text view styling helpers. */
object CoroutineUtils {
    /** Sets the text colour of [view] to [color] (an ARGB value). */
    @JvmStatic
    fun setTextColor(view: TextView, color: Int) {
        view.setTextColor(color)
    }
}
