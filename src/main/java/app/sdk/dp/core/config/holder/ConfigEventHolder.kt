package app.sdk.dp.core.config.holder

import app.sdk.dp.core.config.model.ConfigEvent

/** Holds the content SDK configuration in use. */
object ConfigEventHolder {
    @JvmStatic
    var current: ConfigEvent = ConfigEvent()
}
