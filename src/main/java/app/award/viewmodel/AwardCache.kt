package app.award.viewmodel

import app.award.config.AwardConfigs
import app.base.di.AppComponentHolder
import com.infra.base.lib.net.http.ApiProvider
import io.reactivex.rxjava3.core.Single

/** Loads the game record saved under [key]; fails when none was saved. */
inline fun <reified T : Any> AwardConfigs.loadCache(key: String): Single<T> =
    ApiProvider.service().loadData(key).map { AppComponentHolder.baseAppComponent.gson().fromJson(it, T::class.java) }
