package app.flow.ui.plaque

import androidx.lifecycle.ViewModel
import app.environment.EventDispatcher
import app.popup.flow.AdFlowParams

/** The multi-ad plaque flow's state: its parameters and the step it is on; reports the flow's events. */
class PlaqueViewModel : ViewModel() {
    lateinit var flowParams: AdFlowParams
    var step = 1

    fun reportEvent(event: String) {
        EventDispatcher.broadcast(event, flowParams.getParamsWithFlowKey())
    }
}

/** The plaque flow's view model under the name its factory uses. */
typealias CleanResultViewModel = PlaqueViewModel
