package app.cache.pages.loader

import app.crash.handler.ReportLogger
import oo0oOo0O.oooOOOO0.oooOOOO0.o000O00O.o000oo0
import qxh.wz.g.XGER
import secure.text.StringDecoder

class DelayedFinish(private val controller: XGER, private val delayMillis: Long) {

    suspend fun run() {
        o000oo0(delayMillis)
        ReportLogger.logInfo(
            StringDecoder.decode(byteArrayOf(), 243),
            StringDecoder.decode(byteArrayOf(), 229)
        )
        controller.finish()
    }

}
