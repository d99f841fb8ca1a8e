/*
 * Holds one shared scale view model: it seeds a mode from the stored count and maps that mode to a
 * scale factor through ScaleMapper.
 */
package viewmodel

import androidx.lifecycle.LiveData
import app.web.settings.SettingsStore
import arch.livedata.LiveData2
import arch.transform.LiveDataTransforms
import o00OOooo.o0oOOOoo.oo0O000O_2

class ScaleViewModel {


    companion object {
        private val SCALE_FACTORY: Any by lazy { ScaleViewModel() }

        init {
            oo0O000O_2.oooOOo0(byteArrayOf(), 189)
        }

        fun getInstance(): ScaleViewModel {
            return SCALE_FACTORY as ScaleViewModel
        }
    }

    val modeLiveData = LiveData2<Int>()
    val scaleLiveData: LiveData<Float> by lazy { LiveDataTransforms.map(modeLiveData, ScaleMapper(this)) }

    init {

        var counter = SettingsStore.getInstance().getCount()
        // Counts other than 1 or 3 become 2; for example, 5 gives mode 2, which maps to scale 1.2.
        if (counter != 1 && counter != 3) {
            counter = 2
        }

        modeLiveData.update(counter)
    }

}
