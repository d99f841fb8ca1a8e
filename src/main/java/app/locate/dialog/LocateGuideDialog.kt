/*
 * Shows a full-screen guide dialog that asks the user to confirm or decline a location step, and
 * passes the choice to the constructor callback. onCreate sets the style, onCreateView inflates
 * the binding, wires both buttons to this fragment and reports a request event, and onCreateDialog
 * stops back-key and outside-touch dismissal. Each button click goes from onClick to handleClick,
 * which reports the choice and then closes the dialog.
 */
package app.locate.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.base.main.feature.home.databinding.LocateGuideDialogBinding
import app.environment.EventDispatcher
import com.qq.e.R

class LocateGuideDialog(btnActionCallback: (Boolean) -> Unit) : DialogFragment(), View.OnClickListener {

    // Swallows the back key so the dialog can only be closed through its buttons
    private object BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean = keyCode == KeyEvent.KEYCODE_BACK
    }

    /**
     * A var, so the receiver of the choice can be replaced after construction; each button click
     * invokes it once.
     */
    var callback = btnActionCallback
    /**
     * Assigned in onCreateView; handleClick can read it safely because the click listeners are
     * attached there, right after assignment.
     */
    lateinit var binding: LocateGuideDialogBinding

    // Cancel reports false, confirm reports true; both close the dialog
    private fun handleClick(v: View?) {
        if (v == binding.btnCancel) {
            callback(false)
            // Allowing state loss lets the dismiss go through even after the host has saved its
            // state, instead of throwing.
            dismissAllowingStateLoss()
        } else if (v == binding.btnConfirm) {
            callback(true)
            EventDispatcher.reportEvent("Z_guide_location_open_click")
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog builds the window, or the full-screen style is not
        // applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LocateGuideDialogBinding.inflate(inflater, container, false).also {
            it.btnCancel.setOnClickListener(this@LocateGuideDialog)
            it.btnConfirm.setOnClickListener(this@LocateGuideDialog)
        }
        EventDispatcher.reportEvent("Z_locate_req")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Returning true for the back key consumes it, so setCancelable(false) is backed up at the
        // key level too.
        dialog.setOnKeyListener(BackKeyListener)
        // A transparent window background shows only the inflated layout, not the default dialog
        // frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onClick(v: View?) {
        handleClick(v)
    }
}
