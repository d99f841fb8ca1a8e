/*
 * Handles each message by logging a decoded line, loading ads and scheduling the next check after
 * configIntervalMillis.
 */
package app.ad.close

import android.os.Handler
import app.cache.pages.loader.DownloadKeys
import app.util.text.codec.decoder.TextDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

object CloseMessageHandler : Handler.Callback{
    override fun handleMessage(msg: android.os.Message): Boolean {
        DownloadKeys.instance.createSecondKeyStore().log(TextDecoder.decode(byteArrayOf(), 179))
        // Because loadAds runs in GlobalScope on the Default dispatcher, the method does not wait
        // for it and reschedules at once.
        GlobalScope.launch(Dispatchers.Default) {
            AdsManager.instance.loadAds()
        }
        AdsManager.instance.scheduleNextCheck(AdsManager.instance.configIntervalMillis)
        return true
    }
}
