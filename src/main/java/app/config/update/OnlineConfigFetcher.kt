/*
 * Wraps a fetched bundle and, on run, hands it to the shared ConfigStore.
 */
package app.config.update

/**
 * 保存在线配置
 */
class OnlineConfigFetcher(private val outerConfig: ConfigBundle) {
    fun run() {
        ConfigStore.instance.storeConfig(outerConfig)
    }
}
