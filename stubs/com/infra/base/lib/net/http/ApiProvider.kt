// Stand-in for the game-data save API of the app's server: keeps the saved JSON in memory.
package com.infra.base.lib.net.http

import app.platform.core.kit.data.local.FinishObserver
import io.reactivex.rxjava3.core.Single

object ApiProvider {

    class GameDataService {
        val saved = HashMap<String, String>()

        fun saveData(key: String, json: String): Single<FinishObserver> = Single.fromCallable {
            synchronized(saved) { saved[key] = json }
            FinishObserver()
        }

        fun loadData(key: String): Single<String> = Single.fromCallable {
            synchronized(saved) { saved[key] } ?: throw NoSuchElementException(key)
        }
    }

    private val service = GameDataService()

    @JvmStatic
    fun service(): GameDataService = service
}
