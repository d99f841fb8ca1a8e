package app.lifecycle.data

import androidx.lifecycle.MutableLiveData
import app.core.weather.model.forecast.WeatherResult
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import org.reactivestreams.Publisher

/** The lock-screen home's data: the forecast its weather line shows. */
object HomeData {
    @JvmField
    val state = MutableLiveData<WeatherResult>()
}

/**
 * Loads the lock screen's forecast. The forecast source (the weather server and the chosen city) is not in the
 * tree, so there is nothing to load.
 */
class LoadMapper : Function<Int, Publisher<WeatherResult>> {
    override fun apply(t: Int): Publisher<WeatherResult> = Flowable.empty()

    companion object {
        @JvmField
        val INSTANCE = LoadMapper()
    }
}

/** Passes each loaded forecast on. */
class ItemMapper : Function<WeatherResult, ObservableSource<WeatherResult>> {
    override fun apply(t: WeatherResult): ObservableSource<WeatherResult> = Observable.just(t)

    companion object {
        @JvmField
        val INSTANCE = ItemMapper()
    }
}

/** Keeps the forecasts that have a day to show. */
class ItemOperator : Predicate<WeatherResult> {
    override fun test(t: WeatherResult): Boolean = t.items.isNotEmpty()

    companion object {
        @JvmField
        val INSTANCE = ItemOperator()
    }
}

/** Publishes a forecast to [HomeData.state] (on the main thread). */
class ItemConsumer : Consumer<WeatherResult> {
    override fun accept(t: WeatherResult) {
        HomeData.state.value = t
    }

    companion object {
        @JvmField
        val INSTANCE = ItemConsumer()
    }
}
