package common.ui.state.values

import core.state.LiveData2

/** Process-wide holder of observable UI values. */
class ValueStore {
    val floatData = LiveData2<Float>()

    companion object {
        private val current by lazy { ValueStore() }

        @JvmStatic
        fun current(): ValueStore = current
    }
}
