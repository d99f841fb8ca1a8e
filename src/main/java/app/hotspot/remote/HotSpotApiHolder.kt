package app.hotspot.remote

import o00OOooo.o0oOOOoo.oo0O000O_2
import o0OoOO0o.oooOOOO0.oooOOOO0.oooOOOO0.oOOOo0o
import oo00OoO0.oo00OoO0_2

object HotSpotApiHolder {

    val hotSpotService by lazy {
        val baseUrl = oo0O000O_2.oooOOo0(byteArrayOf(), 180).ifEmpty { app.network.ServerSettings.baseUrl }
        // The base URL has to end with a slash
        val normalizedUrl = if (baseUrl.length > 0 && baseUrl[baseUrl.length - 1] != '/')
            o0OOo0oo.oO00OOoo.oo0ooO.oooOOOO0.oooOOOO0.o0OOoooO(baseUrl, "/") else baseUrl
        val builder = oo00OoO0_2.oO0Oo00()
        builder.oooOOOO0(normalizedUrl)
        val converterFactory = oo00OoO0.ooOOo0.oooOOOO0.oooOOOO0.oo0ooO(com.google.gson.Gson())
        builder.oo0ooO.add(converterFactory)
        val callAdapterFactory = oOOOo0o.oO0Oo00(io.reactivex.rxjava3.schedulers.Schedulers.io())
        builder.o0OOo0oo.add(callAdapterFactory)
        builder.oOOooOoO(o0OOo0oo.oooOOOO0.oOOooOoO.oooOOOO0.oO0Oo00.oO0Oo00.oooOOOO0.oooOOOO0(true, true))
        o0OOo0oo.oooOOOO0.oOOooOoO.oooOOOO0.oO0Oo00.oO0Oo00.oooOOOO0.oo0ooO?.oooOOOO0(HotSpotApi::class.java, builder)
        builder.oO0Oo00().oO0Oo00(HotSpotApi::class.java)
    }
}
