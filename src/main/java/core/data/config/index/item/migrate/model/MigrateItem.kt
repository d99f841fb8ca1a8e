package core.data.config.index.item.migrate.model

import core.data.config.index.item.ConfigIndexItem

/** A config-index item for a migration of the stored config, with its stored [value] (null until set). */
class MigrateItem : ConfigIndexItem() {
    @JvmField
    var value: String? = null
}
