package core.data.config.index.item

import core.data.config.index.item.migrate.model.MigrateItem

/** An item of the app's config index that applies only while its [condition] (given the item) holds. */
open class ConfigIndexItem {

    @JvmField
    var condition: ((ConfigIndexItem) -> Boolean)? = null

    fun setCondition(condition: (ConfigIndexItem) -> Boolean) {
        this.condition = condition
    }

    companion object {
        @JvmField
        val configJTMigrate = MigrateItem()
    }
}
