package app.settings

import androidx.lifecycle.LiveData
import viewmodel.ScaleViewModel

/** The app's text scale setting under the name the text-scale kit uses: its scale is [ScaleViewModel]'s. */
class TextScaleSettings private constructor() {

    val textScale: LiveData<Float> get() = ScaleViewModel.getInstance().scaleLiveData

    companion object {
        private val shared by lazy { TextScaleSettings() }

        fun getInstance(): TextScaleSettings = shared
    }
}
