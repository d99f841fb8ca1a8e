/*
 * Builds an ad fragment for one flow step from the request's flow path, copying its four step ad
 * names, origin, key and parameters into AdFlowParams. The fragment reports counts to a
 * ZeroCountConsumer, which runs the end action at zero or below.
 */
package app.flow.ui.plaque

import androidx.fragment.app.Fragment
import ad.config.FeedConfig
import app.api.constants.IntentLauncher
import app.flow.factory.FragmentFactory
import app.popup.flow.AdFlowParams
import app.flow.factory.FragmentRequest
import tasks.Action
import com.tz.gg.zz.ul.style.plaque.AdPFragment

class AdFragmentProvider(
    private val dataSource: FragmentRequest,
) : FragmentFactory {

    override fun attach(action: IntentLauncher) {
        action.requestCode = 1
        action.animated = false
        action.clearTop = true
        action.forceNewTask = false
    }

    override fun createFragment(
        step: FeedConfig.PathRule,
        endAction: Action
    ): Fragment {
        val path = dataSource.toFlowPath()
        // The step's enabled flag goes in as the second argument, while autoPlay comes from the
        // request.
        val tuples = AdFlowParams(100, step.enabled).apply {
            adName1 = path.getStepAdName(1)
            adName2 = path.getStepAdName(2)
            adName3 = path.getStepAdName(3)
            adName4 = path.getStepAdName(4)
            from = path.from
            flowKey = path.flowKey
            params = path.param.toMutableMap()
            autoPlay = dataSource.enabled
        }
        return AdPFragment.create(
            tuples,
            ZeroCountConsumer(endAction)
        )
    }
}
