package app.config.update

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.internal.Ref

/**
 * Fetches configs from the online config api.
 */
object OnlineConfigFetcher2 {
    /**
     * Requests the config and subscribes to the result, keeping the disposable in [ConfigStore].
     *
     * @param configInfo holder of the value passed to the config api
     */
    fun fetch(configInfo: Ref.ObjectRef<String>) {
        val application = configInfo.element
        val jsonStrRef = Ref.ObjectRef<String>()
        jsonStrRef.element = null

        ConfigStore.configDisposable = ConfigStore.apiService.fetchAppConfig(application)
            .map(ResultLogger.instance)
            .filter(UpdateResultHandler(jsonStrRef))
            .doOnNext(ConfigNextConsumer.instance)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(ConfigFlatMapper.instance)
            .subscribeBy(onError = ErrorReportMapper, onNext = ErrorReportConsumer::accept)
    }

}
