package com.mc.cpyr.lib_common.data.account.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.config.SwitchConfig

/** The user's coin balance, kept in the app's own store; [getCoinLiveData] tells of each change. */
class CoinManager private constructor() {

    private val coinLive = MutableLiveData<Float>()

    fun getCoin(): Float = SwitchConfig.getString(KEY, null)?.toFloatOrNull() ?: 0f

    fun addCoin(amount: Float) {
        val coin = getCoin() + amount
        SwitchConfig.save(KEY, coin.toString())
        coinLive.postValue(coin)
    }

    fun getCoinLiveData(): LiveData<Float> = coinLive

    companion object {
        private const val KEY = "lottery_coin"
        private val single by lazy { CoinManager() }

        @JvmStatic
        fun getInstance(): CoinManager = single
    }
}
