/*
 * Forwards each OkHttp log line to LoggerBase.log with LogTagProvider and a value from
 * oo0O000O_2.oooOOo0.
 */
package app.network

import app.log.core.LoggerBase
import app.storage.LogTagProvider
import o00OOooo.o0oOOOoo.oo0O000O_2
import okhttp3.logging.HttpLoggingInterceptor

class NetworkLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        LoggerBase.log( LogTagProvider,oo0O000O_2.oooOOo0(byteArrayOf(), 95), message)
    }
}
