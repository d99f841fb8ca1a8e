package oo00OoO0.ooOOo0.oooOOOO0

import com.google.gson.Gson
import retrofit2.converter.gson.GsonConverterFactory

/** Makers of the JSON converter factory. */
object oooOOOO0 {

    /** A JSON converter factory with a default [Gson]. */
    @JvmStatic
    fun oOOooOoO(): GsonConverterFactory = GsonConverterFactory.create()

    /** A JSON converter factory using [gson]. */
    @JvmStatic
    fun oo0ooO(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)
}
