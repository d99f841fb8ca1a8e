/*
 * Keeps the speed dialog's three option rows in sync with a three-step seek bar. On each progress
 * change it highlights the matching row, sends an event when the user moved the bar, and pushes
 * the new speed through the fragment.
 */
package app.ui.speed.dialog

import android.widget.SeekBar
import app.environment.EventDispatcher
import app.text.codec.impl.cipher.StringCipher

class SeekProgressListener(private val fragment: SpeedDialogFragment) : SeekBar.OnSeekBarChangeListener {
	/**
	 * Clears all three rows and then selects the one for the new step, so exactly one stays
	 * highlighted for progress 0, 1 or 2 (progress 2 selects the fast row). Events go out only for
	 * user drags, but applyProgress runs on every change, including ones set from code.
	 */
	override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
		val binding = fragment.binding
		binding.slowLayout.isSelected = false
		binding.normalLayout.isSelected = false
		binding.fastLayout.isSelected = false
		when (progress) {
			0 -> {
				binding.slowLayout.isSelected = true
				if (fromUser) {
					EventDispatcher.dispatch(
						StringCipher.decode(
							byteArrayOf(),
							95
						)
					)
				}
			}

			1 -> {
				binding.normalLayout.isSelected = true
				if (fromUser) {
					EventDispatcher.dispatch(
						StringCipher.decode(
							byteArrayOf(),
							36
						)
					)
				}
			}

			2 -> {
				binding.fastLayout.isSelected = true
				if (fromUser) {
					EventDispatcher.dispatch(
						StringCipher.decode(
							byteArrayOf(),
							180
						)
					)
				}
			}
		}
		// This also runs for values outside 0..2, which leave no row selected.
		fragment.applyProgress(progress)
	}

	override fun onStartTrackingTouch(seekBar: SeekBar?) {

	}

	override fun onStopTrackingTouch(seekBar: SeekBar?) {

	}

}
