/*
 * Builds an AdFragment for a flow request. attach applies the same centered, top-clearing AdSlot
 * layout as SecondaryFlowFragmentFactory. createFragment rebuilds two ad unit ids from bytes and
 * turns the request into a flow path. It then sets both ids and two listeners on a new AdFragment:
 * the top one is a FlowPathAdStatusHandler bound to that path, and the bottom one is the shared
 * AdStatusLogger. Unlike SecondaryFlowFragmentFactory, it broadcasts nothing itself, so all events
 * come from the two listeners.
 */
package app.clean.ad.ui

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.api.constants.IntentLauncher
import ad.config.FeedConfig
import app.feed.callback.ResultCallback2
import app.flow.factory.FragmentFactory
import app.flow.factory.FragmentRouter
import app.lottie.layout.AdSlot
import tasks.Action

class LoadingViewModel(private val request: FragmentRouter.FragmentRequest) :
    FragmentFactory {

    override fun attach(launcher: IntentLauncher) {
        launcher.slideDirection = Gravity.CENTER
        launcher.setLayout(AdSlot.layoutValue(), AdSlot.layoutValue(), AdSlot.layoutValue(), AdSlot.layoutValue())
        launcher.clearTop = true
    }

    override fun createFragment(host: FeedConfig.PathRule, action: Action): Fragment {
        // encoded strings: undo the XOR chain, then the key on the first byte
        val secondIdBytes = byteArrayOf()
        for (index in 9 downTo 1) {
            secondIdBytes[index] = (secondIdBytes[index].toInt() xor secondIdBytes[index - 1].toInt()).toByte()
        }
        secondIdBytes[0] = (secondIdBytes[0].toInt() xor 103).toByte()
        val secondId = String(secondIdBytes, Charsets.UTF_8)
        val flowPath = request.toFlowPath()
        val idBytes = byteArrayOf()
        for (index in 8 downTo 1) {
            idBytes[index] = (idBytes[index].toInt() xor idBytes[index - 1].toInt()).toByte()
        }
        // The loop bound 8 and key 110 are the same as for adId in SecondaryFlowFragmentFactory.
        idBytes[0] = (idBytes[0].toInt() xor 110).toByte()
        val adId = String(idBytes, Charsets.UTF_8)
        val topStatusListener: ResultCallback2<Any> = FlowPathAdStatusHandler(flowPath)
        val bottomStatusListener: ResultCallback2<Any> = AdStatusLogger
        // The Bundle is left empty: the ids and listeners are set as properties on the instance
        // below, not stored in arguments.
        val args = Bundle().apply {
        }
        val fragment = AdFragment()
        fragment.arguments = args
        fragment.apply {
            adUnitId = adId
            secondAdUnitId = secondId
            this.topStatusListener = topStatusListener
            this.bottomStatusListener = bottomStatusListener
        }
        return fragment
    }
}
