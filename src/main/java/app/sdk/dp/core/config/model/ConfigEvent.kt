package app.sdk.dp.core.config.model

/** The content SDK's site configuration as handed to the SDK; its [version] names the configuration in logs. */
open class ConfigEvent {
    @JvmField
    var version: String? = null
}
