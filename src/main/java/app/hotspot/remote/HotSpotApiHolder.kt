/*
 * Builds the Retrofit proxy for HotSpotApi once, on first access to hotSpotService, and reuses it
 * afterward. The base URL comes from oo0O000O_2.oooOOo0, or from ServerSettings when that call
 * returns an empty string. Responses are parsed with Gson.
 */
package app.hotspot.remote

import o00OOooo.o0oOOOoo.oo0O000O_2
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.Retrofit

object HotSpotApiHolder {

    val hotSpotService by lazy {
        val baseUrl = oo0O000O_2.oooOOo0(byteArrayOf(), 180).ifEmpty { app.network.ServerSettings.baseUrl }
        // The base URL has to end with a slash
        val normalizedUrl = if (baseUrl.length > 0 && baseUrl[baseUrl.length - 1] != '/')
            o0OOo0oo.oO00OOoo.oo0ooO.oooOOOO0.oooOOOO0.o0OOoooO(baseUrl, "/") else baseUrl
        val builder = Retrofit.Builder()
        builder.baseUrl(normalizedUrl)
        val converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(com.google.gson.Gson())
        builder.addConverterFactory(converterFactory)
        // Calls through the returned Observables are subscribed on Schedulers.io(), so callers
        // need not add subscribeOn.
        val callAdapterFactory = RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io())
        builder.addCallAdapterFactory(callAdapterFactory)
        builder.client(app.network.ServiceClients.create(true, true))
        // The optional customizer receives the fully configured builder before build(), so it can
        // still change it.
        app.network.ServiceClients.customizer?.customize(HotSpotApi::class.java, builder)
        builder.build().create(HotSpotApi::class.java)
    }
}
