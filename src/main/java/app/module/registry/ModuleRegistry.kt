package app.module.registry

import app.clean.scan.CacheCleanItem
import app.clean.scan.CleanCardProvider
import app.clean.scan.CleanItemProvider
import app.clean.scan.CleanupSettingsFactory
import app.clean.scan.ConfigEvent
import app.clean.scan.ReminderTips
import app.clean.scan.ScreenTimeCard

/**
 * The app's scene modules, keyed by the id of their card record ([app.db.dao.MessageRecord.index]).
 */
class ModuleRegistry private constructor() {

    val modules: Map<Int, ModuleBase> = listOf(
        CacheCleanItem(),
        ReminderTips(),
        ConfigEvent(),
        CleanCardProvider(),
        CleanItemProvider(),
        CleanupSettingsFactory(),
        ScreenTimeCard(),
    ).associateBy { it.component.index }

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
