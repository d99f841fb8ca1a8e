/*
 * Checks that AppCallbacks.load, called with the application and false, returns a module list that
 * contains at least one AppStartupCallback.
 */
package app.startup5

import framework.lib.app.init.delegate.AppCallbacks
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartupCallbackTest {

    @Test
    fun isAStartUpModuleOfTheApplication() {
        val modules = AppCallbacks.load(RuntimeEnvironment.getApplication(), false).modules
        assertTrue(modules.any { it is AppStartupCallback })
    }
}
