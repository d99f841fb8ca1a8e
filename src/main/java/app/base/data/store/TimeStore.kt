package app.base.data.store

import app.base.config.SwitchConfig
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/** The app's key-value store ([SwitchConfig]) with writes that run off the main thread. */
class TimeStore private constructor() {

    /** Saves [value] under [key]; completes once it is written. */
    fun put(key: String, value: String): Completable =
        Completable.fromAction { SwitchConfig.save(key, value) }.subscribeOn(Schedulers.io())

    companion object {
        @JvmStatic
        val instance: TimeStore by lazy { TimeStore() }
    }
}
