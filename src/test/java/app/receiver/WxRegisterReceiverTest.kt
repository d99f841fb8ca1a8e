package app.receiver

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WxRegisterReceiverTest {

    // WeChat's refresh broadcast reaches the manifest's receiver, which registers the app with the
    // installed WeChat under the appId kept in the default preferences (its key is a hidden string, "").
    @Test
    fun weChatRefreshRegistersTheStoredAppIdWithWeChat() {
        val app = RuntimeEnvironment.getApplication()
        val sdkSignature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
            .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(sdkSignature))
        })
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putString("", "wx42").commit()

        app.sendBroadcast(Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        shadowOf(Looper.getMainLooper()).idle()

        val register = shadowOf(app).broadcastIntents
            .single { it.action == "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER" }
        assertEquals("weixin://registerapp?appid=wx42", register.getStringExtra("_mmessage_content"))
    }
}
