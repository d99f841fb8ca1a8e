package app.base.widget.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** A small progress dialog: a title and a message, either of which may change before or while it shows. */
class ProgressDialog : DialogFragment() {

    private var title: String = ""
    private var message: String = ""

    fun setTitle(title: String): ProgressDialog {
        this.title = title
        (dialog as? AlertDialog)?.setTitle(title)
        return this
    }

    fun setMessage(message: String): ProgressDialog {
        this.message = message
        (dialog as? AlertDialog)?.setMessage(message)
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message).create()

    companion object {
        @JvmStatic
        fun newInstance(title: String): ProgressDialog = ProgressDialog().setTitle(title)
    }
}
