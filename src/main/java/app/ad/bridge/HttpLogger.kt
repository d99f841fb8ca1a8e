/*
 * An OkHttp logging sink that passes each HTTP log line to Logcat at debug level, but only when
 * the checked tag is loggable at DEBUG.
 */
package app.ad.bridge

import android.util.Log
import common.text.StringDecoder
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (Log.isLoggable(StringDecoder.decode(byteArrayOf(), 15),
                Log.DEBUG)
        ) {
            Log.d(StringDecoder.decode(byteArrayOf(), 74), message)
        }
    }
}
