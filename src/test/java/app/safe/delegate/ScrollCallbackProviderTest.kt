package app.safe.delegate

import app.base.config.SwitchConfig
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScrollCallbackProviderTest {

    @Test
    fun theWebScrollCallbackIsReachedByItsRoute() {
        RuntimeEnvironment.getApplication()
        val provider = ARouter.getInstance().build("/web/scroll/callback").navigation()
        assertTrue(provider is ScrollCallbackProvider)
        // A scroll value turns on the switch the web page reads (its key is hidden, so it is "" here).
        (provider as ScrollCallbackProvider).handle("top")
        assertTrue(SwitchConfig.instance.getSwitch("", false))
    }
}
