package app.startup

import core.app.runtime.state.AppState
import core.data.config.index.item.ConfigIndexItem
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start-up module that sets the rule of the config migration. */
@RunWith(RobolectricTestRunner::class)
class AppInitializerTest {

    @After
    fun resetState() {
        AppState.enableLanguage = false
        AppState.appColdStart = true
    }

    @Test
    fun appStartSetsTheMigrateRule_onlyAColdStartWithTheLanguageSettingOnAllowsIt() {
        RuntimeEnvironment.getApplication()
        val item = ConfigIndexItem.configJTMigrate
        val rule = item.condition!!

        assertFalse(rule(item))
        AppState.enableLanguage = true
        // no online config yet: the language setting counts as 0
        assertTrue(rule(item))
        AppState.appColdStart = false
        assertFalse(rule(item))
    }
}
