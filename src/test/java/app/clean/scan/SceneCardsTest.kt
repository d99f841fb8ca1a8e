package app.clean.scan

import app.module.registry.ModuleRegistry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SceneCardsTest {

    private val registry = ModuleRegistry.instance

    // The boost cards run their steps; the first step writes killBackgroundApps' answer into the card's header
    // (card 2 adds a random 15..25 after it): the fallback 3, as the activity service's hidden name finds no service.
    @Test
    fun boostCardsRunTheirStepsAndShowTheFallbackCount() {
        val cards = mapOf(2 to ConfigEvent::class, 7 to CleanCardProvider::class, 15 to CleanupSettingsFactory::class,
            17 to OnboardingPage::class)
        cards.forEach { (id, type) ->
            val scene = registry.findModule(id)!!
            assertEquals(type, scene::class)
            assertEquals(id, scene.component.index)
            runBlocking { scene.config!!.commands!!.forEach { assertTrue(it.flag()) } }
        }
        assertTrue(Regex("3(1[5-9]|2[0-5])").matches(registry.findModule(2)!!.component.header))
        assertEquals("3", registry.findModule(7)!!.component.header.toString())
    }

    // Cache cleaning and the app-package card (19): their package names are hidden strings, so the scan finds
    // nothing and their card text stops at a hidden colour (caught: not offered). The keyword card is not offered without a source; with one, it
    // stops at the hidden colour of its card text.
    @Test
    fun cacheAndKeywordCardsAreNotOfferedWithoutTheirHiddenValues() = runBlocking {
        val cache = registry.findModule(11) as CacheCleanItem
        assertFalse(cache.prepare(null))
        assertFalse(cache.isSupported(null))
        val packages = registry.findModule(19) as AdItem
        assertFalse(packages.prepare(null))

        val keywords = registry.findModule(21) as CleanItemProvider
        assertFalse(keywords.prepare(null))
        assertThrows(StringIndexOutOfBoundsException::class.java) { runBlocking { keywords.prepare("news") } }
        Unit
    }
}
