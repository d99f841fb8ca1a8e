package app.config.update

suspend fun applyConfig(value: ConfigBundle) {
    ConfigStore.storeConfig(value)
}
