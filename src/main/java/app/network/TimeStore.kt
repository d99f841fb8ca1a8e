package app.network

import io.reactivex.rxjava3.core.Completable

/** The app's key-value store ([app.base.data.store.TimeStore]) reached as an API. */
object TimeStore {

    private val api = Api()

    @JvmStatic
    fun getApi(): Api = api

    class Api {
        /** Saves [value] under [key]; completes once it is written. */
        fun saveValue(key: String, value: String): Completable =
            app.base.data.store.TimeStore.instance.put(key, value)
    }
}
