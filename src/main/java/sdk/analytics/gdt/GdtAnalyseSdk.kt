package sdk.analytics.gdt

import android.content.Context
import app.environment.EventDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.thrid.a.sdk.SdkAnalyse
import sdk.analytics.bridge.AnalyticsBridge

/**
 * GDT 统计 SDK 实现。
 * init 时将 AnalyticsBridge 注册到 EventDispatcher。
 */
@Route(path = "/platform/analysegdt/gdt")
class GdtAnalyseSdk : SdkAnalyse {

    override fun init(context: Context) {
        EventDispatcher.addListener(AnalyticsBridge())
    }
}
