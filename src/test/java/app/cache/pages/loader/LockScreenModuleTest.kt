package app.cache.pages.loader

import app.news.fragment.FragmentCache
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.kl.KL
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LockScreenModuleTest {

    // isActive/getSettings go through LockWatcher, whose tag is decoded from a hidden (empty) byte array at class
    // load: that stops them, so the test ends at the route.
    @Test
    fun lockScreenRouteGivesTheProviderWhichSetsTheNewsPageMaker() {
        RuntimeEnvironment.getApplication()
        val kl = ARouter.getInstance().build("/kls/kl").navigation() as KL
        assertTrue(kl is LockScreenModule)
        assertTrue(FragmentCache.routeCache is RouteCacheImpl)
    }
}
