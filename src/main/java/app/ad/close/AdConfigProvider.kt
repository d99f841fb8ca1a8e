/*
 * Feeds BaseSettings the cfgB link and cacheTtl from ConfigStore, defaulting to an empty string
 * and 50 when absent.
 */
package app.ad.close

import app.ads.dialog.BaseSettings
import app.config.update.ConfigStore

class AdConfigProvider : BaseSettings() {

    override fun resolveName(): String {
        return ConfigStore.instance.getConfig()?.cfgB?.link ?: ""
    }

    override fun getRange(): Int {
        return ConfigStore.instance.getConfig()?.cfgB?.cacheTtl ?: 50
    }
}
