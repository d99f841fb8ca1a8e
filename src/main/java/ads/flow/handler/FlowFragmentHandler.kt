/*
 * Builds the ad-close fragment for a flow request and reports its progress through EventDispatcher
 * broadcasts. attach makes the launcher slide in from the bottom, passes zeros to setLayout and
 * sets clearTop. createFragment turns the request into a flow path and broadcasts one event with
 * that path's param. It then returns an AdCloseFragment whose status callback may broadcast a
 * further event carrying the same param.
 */
package ads.flow.handler

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.api.constants.IntentLauncher
import app.flow.factory.FragmentFactory
import app.flow.factory.FragmentRouter
import app.ad.fragment.adclose.AdCloseFragment
import app.environment.EventDispatcher
import ad.config.FeedConfig
import tasks.Action
import app.util.text.codec.xor.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal class FlowFragmentHandler(private val flowSource: FragmentRouter.FragmentRequest) :
    FragmentFactory {
    override fun attach(launcher: IntentLauncher) {
        launcher.slideDirection = Gravity.BOTTOM
        launcher.setLayout(0, 0, 0, 0)
        launcher.clearTop = true
    }

    override fun createFragment(fm: FeedConfig.PathRule, action: Action): Fragment {
        // This path is computed once per call and captured by the callback below, so every later
        // status broadcast sends this same param.
        val flowPath = flowSource.toFlowPath()
        // Encoded string: each byte is XOR-chained with the one before it, decoded back to front
        val bytes = byteArrayOf()
        // The loop runs downward so each byte is XORed with its predecessor before that
        // predecessor changes. Index 0 has no predecessor, so it uses the fixed key after the
        // loop.
        for (i in 20 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 47).toByte()
        EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), flowPath.param)
        // The fragment is returned right after the first broadcast. The lambda runs later, each
        // time the fragment reports a status.
        return AdCloseFragment.create(StringDecoder.decode(byteArrayOf(), 193)) { adStatus: AdStatus? ->
            // AdStatus ordinals 3, 4 and 6 each broadcast their own event
            when (adStatus?.ordinal) {
                3 -> {
                    // Each branch uses the same back-to-front decoding as above and differs only
                    // in length and the key for byte 0.
                    val statusBytes = byteArrayOf()
                    for (i in 18 downTo 1) {
                        statusBytes[i] = (statusBytes[i].toInt() xor statusBytes[i - 1].toInt()).toByte()
                    }
                    statusBytes[0] = (statusBytes[0].toInt() xor 35).toByte()
                    EventDispatcher.broadcast(String(statusBytes, Charsets.UTF_8), flowPath.param)
                }
                4 -> {
                    val statusBytes = byteArrayOf()
                    for (i in 19 downTo 1) {
                        statusBytes[i] = (statusBytes[i].toInt() xor statusBytes[i - 1].toInt()).toByte()
                    }
                    statusBytes[0] = (statusBytes[0].toInt() xor 225).toByte()
                    EventDispatcher.broadcast(String(statusBytes, Charsets.UTF_8), flowPath.param)
                }
                6 -> {
                    val statusBytes = byteArrayOf()
                    for (i in 19 downTo 1) {
                        statusBytes[i] = (statusBytes[i].toInt() xor statusBytes[i - 1].toInt()).toByte()
                    }
                    statusBytes[0] = (statusBytes[0].toInt() xor 179).toByte()
                    EventDispatcher.broadcast(String(statusBytes, Charsets.UTF_8), flowPath.param)
                }
                else -> {}
            }
        }
    }
}
