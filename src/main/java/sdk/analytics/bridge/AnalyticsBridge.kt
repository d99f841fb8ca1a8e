/*
 * Forwards tracked events and errors to TJManager, each sent with the map returned by
 * DeviceInfo.collectInfo(false); the application context comes from AppComponentHolder, fetched
 * lazily on the first call and reused afterwards.
 */
package sdk.analytics.bridge

import android.content.Context
import app.base.component.AppComponentHolder
import app.diagnostics.device.DeviceInfo
import app.navigation.deeplink.EventTracker
import com.vimedia.tj.TJManager

/**
 * 分析 SDK 的事件桥接实现。
 * 将 EventDispatcher 的统一事件调用转发给实际的分析 SDK（如 TJManager）。
 */
class AnalyticsBridge : EventTracker {

    private val contextLazy: Lazy<Any> = lazy {
        AppComponentHolder.baseAppComponent.context
    }

    private fun getContext(): Context = contextLazy.value as Context

    override fun trackEvent(event: String, properties: MutableMap<String, String>) {
        val deviceInfo = DeviceInfo.collectInfo(false)
        // Caller properties are merged into the device map, so a property whose key matches a
        // collected field replaces that value.
        if (properties.isNotEmpty()) {
            deviceInfo.putAll(properties)
        }
        TJManager.getInstance().event(getContext(), event, deviceInfo)
    }

    override fun trackError(error: String) {
        val deviceInfo = DeviceInfo.collectInfo(false)
        // Errors reuse the event channel, with the error text as the event name and no extra
        // properties.
        TJManager.getInstance().event(getContext(), error, deviceInfo)
    }
}
