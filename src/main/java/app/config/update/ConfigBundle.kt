/*
 * Holds the online config response as read by Gson, with each field left null when its key is
 * absent from the JSON.
 */
package app.config.update

import ad.config.AdCodeIds
import ad.config.AppConfig
import ad.config.ChoiceGroup
import ad.config.ConfigKey
import ad.config.FeedConfig
import ad.config.SdkConfig
import ad.config.TabConfig
import com.google.gson.annotations.SerializedName
import com.tz.gg.appproxy.config.bean.WinMsg

class ConfigBundle {

    @SerializedName("winMsg")
    val winMsgs: List<WinMsg>? = null

    @SerializedName("msgCfg")
    val msgCfg: SdkConfig? = null

    @SerializedName("params")
    val params: Map<String, String>? = null

    @ConfigKey("b")
    val cfgB: FeedConfig? = null

    @ConfigKey("d")
    val cfgD: ChoiceGroup? = null

    @ConfigKey("c")
    val cfgC: TabConfig? = null

    @SerializedName("novCfg")
    private val novCfg: AdCodeIds? = null

    @ConfigKey("a")
    val cfgA: AppConfig? = null

    /**
     * True when cfgB, cfgC, params or cfgA is present; winMsgs, msgCfg, cfgD and novCfg alone do
     * not count.
     */
    fun hasAnyConfig(): Boolean {
        return cfgB != null || cfgC != null || params != null || cfgA != null
    }
}
