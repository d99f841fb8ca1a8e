/*
 * Base for dialog fragments built on data binding. onCreateView makes the dialog non-cancelable,
 * ignores outside taps, installs BackKeyListener, and then stores the subclass's createBinding
 * result in binding. onStart adjusts the window dim. show refreshes the meter state first and may
 * return without displaying anything.
 */
package app.clean.countdown

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.energy.regen.meter.RegenMeter
import app.work.update.UpdateScheduler
import app.common.lib.base.config.holder.AppComponentHolder
import app.common.lib.base.dialog.BaseDialogFragment

abstract class BaseBindingDialogFragment<T : ViewDataBinding> : BaseDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    override fun getTheme() = AppComponentHolder.dialogTheme()
    override fun getAnimationStyle() = AppComponentHolder.dialogAnimationStyle()
    override fun getBackground(): Drawable {
        // A fully transparent color, so only the layout's own background is visible.
        return ColorDrawable(0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding = createBinding(inflater, container)
        return binding
    }

    abstract override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val dialogWindowParams = window?.attributes
        // This is set in onStart, once the dialog window exists, and 0.8 darkens the screen behind
        // the dialog strongly.
        dialogWindowParams?.dimAmount = 0.8f
        window?.attributes = dialogWindowParams
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val meter = RegenMeter.getInstance
        meter.ensureState()
        val state = meter.state
        // For example, defaultRatio 1.0 and currentValue 0.7 give 0.3, while equal values give 0
        // and block display.
        val purchaseEvent = state.defaultRatio - state.currentValue
        // Shown only while the difference is positive and the scheduler flag is set
        if (!(purchaseEvent > 0f) || !UpdateScheduler.enabled){
            return
        }
        super.show(manager, tag)
    }
}
