/*
 * On every broadcast, logs a message and then registers the app id kept in shared preferences with
 * the WeChat SDK.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.app.common.base.util.log.DebugLog
import com.app.common.base.util.storage.SpHelper
import com.codec.text.string.decoder.StringDecoder
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        DebugLog.createLogger(WxRegisterReceiver::class.java.simpleName)
            .log(StringDecoder.decode(byteArrayOf(), 149))
        // With a null context nothing is registered.
        if (context != null) {
            // Falls back to an empty id when no value is stored.
            val appId = SpHelper.getString(
                context.applicationContext,
                StringDecoder.decode(byteArrayOf(), 85),
                ""
            )
            WXAPIFactory.createWXAPI(context, appId).registerApp(appId)
        }
    }
}
