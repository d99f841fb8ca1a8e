package app.base.data.storage.prefs.rx

import app.base.config.SwitchConfig
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** The app's key-value store ([SwitchConfig]) read and written off the main thread (download ids, counters). */
object DownloadIdWatcher {

    class Store internal constructor() {
        /** The text under [key], or "" when none is stored. */
        fun read(key: String): Single<String> =
            Single.fromCallable { SwitchConfig.getString(key, "").orEmpty() }.subscribeOn(Schedulers.io())

        fun getInt(key: String, defaultValue: Int): Single<Int> =
            Single.fromCallable { SwitchConfig.getInt(key, defaultValue) }.subscribeOn(Schedulers.io())

        fun putInt(key: String, value: Int): Completable =
            Completable.fromAction { SwitchConfig.putInt(key, value) }.subscribeOn(Schedulers.io())
    }

    private val store = Store()

    @JvmStatic
    fun store(): Store = store

    /** The store key of a download: [prefix] then [id]. */
    @JvmStatic
    fun joinKey(prefix: String, id: String): String = prefix + id
}
