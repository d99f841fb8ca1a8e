package oo00OoO0

import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/** A built Retrofit client that makes the app's service interfaces. */
class oo00OoO0_2 private constructor(private val retrofit: Retrofit) {

    /** An implementation of the [service] interface. */
    fun <T> oO0Oo00(service: Class<T>): T = retrofit.create(service)

    /** Collects what a [oo00OoO0_2] is built from. */
    class oO0Oo00 {
        private var client: OkHttpClient? = null
        private var baseUrl: String? = null

        /** Call adapter factories, asked in order. */
        @JvmField
        val o0OOo0oo: MutableList<CallAdapter.Factory> = ArrayList()

        /** Converter factories, asked in order. */
        @JvmField
        val oo0ooO: MutableList<Converter.Factory> = ArrayList()

        /** The HTTP client the calls go through. */
        fun oOOooOoO(client: OkHttpClient): oO0Oo00 {
            this.client = client
            return this
        }

        /** The URL every relative path is resolved against. */
        fun oooOOOO0(baseUrl: String): oO0Oo00 {
            this.baseUrl = baseUrl
            return this
        }

        /** Builds the client; a base URL is required. */
        fun oO0Oo00(): oo00OoO0_2 {
            val builder = Retrofit.Builder()
            baseUrl?.let { builder.baseUrl(it) }
            client?.let { builder.client(it) }
            o0OOo0oo.forEach { builder.addCallAdapterFactory(it) }
            oo0ooO.forEach { builder.addConverterFactory(it) }
            return oo00OoO0_2(builder.build())
        }
    }
}
