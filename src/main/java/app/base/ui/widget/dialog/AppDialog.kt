package app.base.ui.widget.dialog

import android.app.Dialog
import android.content.Context

/** Dialog windows of the app's dialogs. */
object AppDialog {

    /** A dialog window in the given theme. */
    open class StyledDialog(context: Context?, themeResId: Int) : Dialog(context!!, themeResId)
}
