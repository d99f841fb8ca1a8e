/*
 * Builds the ad-close screen for one flow request. attach sets the launcher to a centered,
 * top-clearing window whose four layout values all come from AdSlot. createFragment turns the
 * request into a flow path, broadcasts one event with that path's param, then gives
 * AdCloseFragment an ad id and the accept method of a SecondaryFlowPathAdStatusHandler. That
 * handler is bound to the same flow path, so the opening event and any status events it sends
 * carry the same param.
 */
package app.ad.fragment.adclose

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.api.constants.IntentLauncher
import app.environment.EventDispatcher
import ad.config.FeedConfig
import app.flow.factory.FragmentFactory
import app.flow.factory.FragmentRouter
import app.lottie.layout.AdSlot
import tasks.Action

class SecondaryFlowFragmentFactory(private val request: FragmentRouter.FragmentRequest) : FragmentFactory {
    override fun attach(launcher: IntentLauncher) {
        launcher.slideDirection = Gravity.CENTER
        launcher.setLayout(AdSlot.layoutValue(), AdSlot.layoutValue(), AdSlot.layoutValue(), AdSlot.layoutValue())
        launcher.clearTop = true
    }

    override fun createFragment(host: FeedConfig.PathRule, action: Action): Fragment {
        val flowPath = request.toFlowPath()
        // encoded strings: undo the XOR chain, then the key on the first byte
        val eventBytes = byteArrayOf()
        // The loop walks downward so that each byte is XORed with its neighbour before that
        // neighbour is itself changed.
        for (index in 19 downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 199).toByte()
        EventDispatcher.broadcast(String(eventBytes, Charsets.UTF_8), flowPath.param)
        val idBytes = byteArrayOf()
        for (index in 8 downTo 1) {
            idBytes[index] = (idBytes[index].toInt() xor idBytes[index - 1].toInt()).toByte()
        }
        idBytes[0] = (idBytes[0].toInt() xor 110).toByte()
        val adId = String(idBytes, Charsets.UTF_8)
        val statusHandler = SecondaryFlowPathAdStatusHandler(flowPath)
        return AdCloseFragment.create(
            adId,
            statusHandler::accept
        )
    }
}
