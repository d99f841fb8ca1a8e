package app.cache.pages.loader

import app.crash.handler.ReportLogger
import kotlinx.coroutines.delay
import qxh.wz.g.XGER
import secure.text.StringDecoder

class DelayedFinish(private val controller: XGER, private val delayMillis: Long) {

    suspend fun run() {
        delay(delayMillis)
        ReportLogger.logInfo(
            StringDecoder.decode(byteArrayOf(), 243),
            StringDecoder.decode(byteArrayOf(), 229)
        )
        controller.finish()
    }

}
