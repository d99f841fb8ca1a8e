/*
 * Turns a ConfigBundle delivered to the observer into an ItemInfo and copies its message settings
 * into Registry and SdkConfig. It then fills app identity fields from AppProxy and broadcasts the
 * result. When the bundle or its msgCfg is null, it logs the case and falls back to a default
 * ItemInfo with an empty second argument, so listeners receive a RefreshConfig either way. After
 * emitting, it registers LaunchCallback with the BaseBindingActivity instance.
 */
package app.ad.launch

import ad.config.SdkConfig
import ad.observer.DataObserver
import ad.text.StringDecoder
import app.config.update.ConfigBundle
import app.crash.handler.ReportLogger
import app.environment.AppProxy
import app.feed.callback.RefreshConfig
import app.log.fragment.BaseBindingActivity
import app.log.fragment.Registry
import app.text.codec.TextDecoder
import app.ui.layout.ItemInfo

/**
 * 广告数据观察者
 */
class ResultObserver<T>(val holder: AdHolder) : DataObserver {

    /**
     * The cast is nullable, so a null value takes the fallback path, while a non-null value of
     * another type throws ClassCastException.
     */
    override fun onChanged(value: Any?) {
        // 将回调值转换为ConfigBundle对象
        val configData = value as ConfigBundle?

        // 从ConfigBundle中获取msgCfg对象
        val adConfig = if (configData != null) {
            val msgCfg = configData.msgCfg
            if (msgCfg != null) {
                // 创建ItemInfo对象并设置相关属性
                val itemInfo = ItemInfo(msgCfg.sdkType, msgCfg.appid)
                // 更新Registry对象中的相关属性
                Registry.instance.enabled = msgCfg.isUseNewsAd()
                // Registry fields are written only when msgCfg is present, so a missing config
                // leaves their earlier values in place.
                Registry.instance.retryCount = msgCfg.getNewsFirstAd()
                Registry.instance.maxAttempts = msgCfg.getNewsAdInterval()

                // 按字体类型更新字号：0和2保持不变，其余按1处理
                val fontSizeType = when (msgCfg.getNewsFontType()) {
                    0 -> 0
                    2 -> 2
                    else -> 1
                }

                val copyAdConfigMMKV = SdkConfig.getInstance()
                // fontSizeOf turns the mapped type into a size, which is written into the shared
                // SdkConfig instance through update.
                copyAdConfigMMKV.fontSize.update(copyAdConfigMMKV.fontSizeOf(fontSizeType))
                itemInfo
            } else {
                ReportLogger.logInfo(TextDecoder.restore(byteArrayOf(), 15), StringDecoder.decode(byteArrayOf(), 142))
                // msgCfg为null时不生成ItemInfo
                null
            }
        } else {
            // ConfigBundle为null时不生成ItemInfo
            ReportLogger.logInfo(StringDecoder.decode(byteArrayOf(), 65), TextDecoder.restore(byteArrayOf(), 156))
            null
        }

        // 如果adConfig为null，则初始化一个新的ItemInfo对象并设置默认值
        val itemInfo = adConfig ?: ItemInfo(StringDecoder.decode(byteArrayOf(), 183), "")

        ReportLogger.logInfo(StringDecoder.decode(byteArrayOf(), 8), StringDecoder.decode(byteArrayOf(), 122) + itemInfo.value + " " + itemInfo.getType())
        // 写入应用信息
        val appProxy = AppProxy.instance
        // These fields are set on both the msgCfg-built item and the fallback, so every emitted
        // ItemInfo carries the AppProxy values.
        itemInfo.label = appProxy.getLsn()
        itemInfo.icon = appProxy.getBuildInfo()
        itemInfo.title = appProxy.getChannel()
        itemInfo.url = appProxy.getProjectId()
        itemInfo.text = appProxy.getAppId()

        // 通知监听者配置已获取
        Registry.instance.listeners.emit(RefreshConfig(0, TextDecoder.restore(byteArrayOf(), 237), itemInfo))
        // register runs after the emit on every onChanged call.
        BaseBindingActivity.getInstance().register(LaunchCallback)
    }
}
