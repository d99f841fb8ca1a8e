package com.base.lib.core.data.cache.manager

import app.base.config.SwitchConfig
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** Reads what the app's key-value store holds under a key, off the main thread ("" when nothing). */
class DataCache private constructor() {

    fun load(key: String): Single<String> =
        Single.fromCallable { SwitchConfig.getString(key, null) ?: "" }.subscribeOn(Schedulers.io())

    companion object {
        private val single by lazy { DataCache() }

        @JvmStatic
        fun getInstance(): DataCache = single
    }
}
