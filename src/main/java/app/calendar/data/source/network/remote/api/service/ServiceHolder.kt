package app.calendar.data.source.network.remote.api.service

import app.network.ServerSettings
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Makes the [CalendarService], once for each address, for the app's server at [ServerSettings.baseUrl]. */
object ServiceHolder {

    private var service: CalendarService? = null
    private var serviceUrl = ""

    /** The service; fails while no server address is set. */
    @JvmStatic
    @Synchronized
    fun service(): CalendarService {
        val baseUrl = ServerSettings.baseUrl
        service?.takeIf { serviceUrl == baseUrl }?.let { return it }
        check(baseUrl.isNotEmpty()) { "no calendar server set" }
        serviceUrl = baseUrl
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CalendarService::class.java)
            .also { service = it }
    }
}
