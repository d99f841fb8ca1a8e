package app.calendar.data.source.network.remote.api.service

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Makes the [CalendarService], once, for the server at [baseUrl]. */
object ServiceHolder {

    /** The calendar server; its address is not part of the app's readable code, so runs and tests set it. */
    @Volatile
    @JvmStatic
    var baseUrl: String = ""
        set(value) {
            field = value
            service = null
        }

    private var service: CalendarService? = null

    /** The service; fails while no [baseUrl] is set. */
    @JvmStatic
    @Synchronized
    fun service(): CalendarService {
        service?.let { return it }
        check(baseUrl.isNotEmpty()) { "no calendar server set" }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CalendarService::class.java)
            .also { service = it }
    }
}
