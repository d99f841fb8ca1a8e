package app.init3

import android.os.Looper
import app.core.startup.config.ConfigMapper
import app.log.core.Logger2
import app.sdk.base.common.manager.SdkManager
import app.sdk.module.init.loaders.PrimaryModuleLoader
import app.sdk.module.init.loaders.SecondaryModuleLoader
import app.startup.log.XlogPrinter
import com.dn.cxs.dragonking.App
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start-up module that installs the service component, starts the platform SDK and sets the xlog printer. */
@RunWith(RobolectricTestRunner::class)
class AppInitializerTest {

    @Test
    fun appStartInstallsTheServiceComponentXlogPrinterAndLoadsTheSdkModules() {
        val app = RuntimeEnvironment.getApplication() as App
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue((app.delegate as App.AppDelegate).serviceComponent() is ConfigMapper)
        assertTrue(Logger2.instance.value is XlogPrinter)
        // the SDK's config answers (no server: FAIL_NET) still load both modules
        assertTrue(SdkManager.getInstance().primaryModule.get() is PrimaryModuleLoader)
        assertTrue(SdkManager.getInstance().secondaryModule.get() is SecondaryModuleLoader)
    }
}
