/*
 * Sets clearTop and turns off forceNewTask on the launcher, but createFragment never returns a
 * fragment: it calls UploadQueue.takeStatus() and then always throws AdsException with code 63.
 */
package ads.flow.stub

import androidx.fragment.app.Fragment
import app.api.constants.IntentLauncher
import app.ads.dialog.UploadQueue
import app.flow.factory.FragmentFactory
import app.flow.factory.FragmentRouter
import ad.config.FeedConfig
import tasks.Action
import com.tz.gg.pipe.AdsException
import text.decoder.StringDecoder

internal class StubFlowFragmentHandler(request: FragmentRouter.FragmentRequest) : FragmentFactory {
    override fun attach(launcher: IntentLauncher) {
        launcher.forceNewTask = false
        launcher.clearTop = true
    }

    override fun createFragment(fm: FeedConfig.PathRule, action: Action): Fragment {
        // This call runs before the throw, so its effect takes place even though creation fails.
        // Its result is discarded.
        UploadQueue.takeStatus()
        throw AdsException(63, StringDecoder.decode(byteArrayOf(), 231))
    }
}
