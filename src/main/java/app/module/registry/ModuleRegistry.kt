package app.module.registry

import app.clean.scan.AdItem
import app.clean.scan.BatteryScenesPage
import app.clean.scan.CacheCleanItem
import app.clean.scan.CleanCardProvider
import app.clean.scan.CleanItemProvider
import app.clean.scan.CleanupSettingsFactory
import app.clean.scan.ConfigEvent
import app.clean.scan.FragmentPrefetcher
import app.clean.scan.HighlightPromoPage
import app.clean.scan.OnboardingPage
import app.clean.scan.ReminderTips

/**
 * The app's scene modules, keyed by their id (the index of their card record, [app.db.dao.MessageRecord.index]).
 * The cards are made on first use, not here.
 */
class ModuleRegistry private constructor() {

    val modules: Map<Int, ModuleBase> = mapOf(
        2 to ConfigEvent(),
        5 to ReminderTips(),
        7 to CleanCardProvider(),
        11 to CacheCleanItem(),
        15 to CleanupSettingsFactory(),
        17 to OnboardingPage(),
        18 to FragmentPrefetcher(),
        19 to AdItem(),
        21 to CleanItemProvider(),
        23 to BatteryScenesPage(),
        26 to HighlightPromoPage(),
    )

    fun getModule(id: Int): ModuleBase? = modules[id]

    fun findModule(id: Int): ModuleBase? = getModule(id)

    companion object {
        @get:JvmName("instance")
        @JvmStatic
        val instance: ModuleRegistry by lazy { ModuleRegistry() }

        @JvmStatic
        fun getInstance(): ModuleRegistry = instance
    }
}
