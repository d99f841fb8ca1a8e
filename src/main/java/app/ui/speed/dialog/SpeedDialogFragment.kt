/*
 * Shows a bottom dialog for picking playback speed on a seek bar with three steps. On view
 * creation it wires SeekProgressListener, restores the stored step and sends an event; on teardown
 * it sends another. The listener and the confirm button both go through applyProgress, which maps
 * a step to a speed and hands it to the SpeedStore controller.
 */
package app.ui.speed.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.core.fragment.BaseBindingFragment
import app.base.ui.core.util.dialog.DialogDefaults
import app.environment.EventDispatcher
import app.text.codec.impl.cipher.StringCipher
import app.ui.common.ext.debounceClicks
import app.settings.store.SettingsStore
import app.ui.speed.main.databinding.SpeedDialogBinding
import cn.zandroidxyk.ulgctsclean.R
import lib.core.config.speed.SpeedStore
import lib.text.StringDecoder

class SpeedDialogFragment : BaseBindingFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws, and SeekProgressListener reads it on
     * every change.
     */
    internal lateinit var binding: SpeedDialogBinding

    // Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
    override val pageId: Int
        get() = 81

    override val titleRes: Int
        get() = DialogDefaults.titleRes()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = SpeedDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sent after the base class has finished tearing the view down.
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 74))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 168))
        val seekProgressListener = SeekProgressListener(this)
        binding.seekBar.setOnSeekBarChangeListener(seekProgressListener)
        // Limits the bar to steps 0, 1 and 2, matching the three cases the listener handles.
        binding.seekBar.max = 2

        val speedStore = SpeedStore.getInstance()
        val store = speedStore.getProgress()
        // Setting progress from code can trigger the listener with fromUser false, which
        // highlights the row and applies the speed without sending an event.
        binding.seekBar.progress = store
        // Confirm applies the current step once more before closing, even if the listener has
        // already applied it.
        binding.confirmButton.debounceClicks {
            val progress = binding.seekBar.progress
            applyProgress(progress)
            dismiss()
        }
        // Stores the current time in milliseconds each time the view is created.
        SettingsStore.getInstance().putLong(System.currentTimeMillis())
    }

    /**
     * Maps the seek bar step to a speed through SpeedStore and passes it to the store's
     * controller.
     */
    internal fun applyProgress(progress: Int) {
        val speedStore = SpeedStore.getInstance()
        val speed = speedStore.getSpeedForProgress(progress)
        speedStore.controller.setSpeed(speed)
    }

    companion object {
        /**
         * Runs once when the class is first loaded; the decoded result is discarded.
         */
        init {
            StringCipher.decode(byteArrayOf(), 241)
        }
    }
}
