/*
 * Binds weather data from a WeatherItem into a WeatherTextHolder's views through a one-argument
 * function whose branch is fixed by _idx at construction. Both branches skip items with an empty
 * id or a null or empty json. Otherwise they look up a typed object from that json through
 * ServiceLocator and change the binding only when the lookup returns non-null. Every path that
 * finishes returns Unit.
 */
package unnamed

import android.view.View

import kotlin.jvm.internal.Lambda

import app.services.ServiceLocator
import app.weather.api.Forecast
import app.weather.api.WeatherCondition
import app.weather.data.WeatherItem
import app.weather.format.TemperatureRange
import app.weather.icons.WeatherIcons
import app.weather.text.WeatherTextHolder

class WeatherTextAction(val _idx: Int, val _ctx: Any) : Lambda<Any>(1), Function1<Any?, Any> {
    // _idx picks the body: 0 shows the weather icon, 1 fills in the temperature range
    override fun invoke(p1: Any?): Any {
        if (_idx != 0) {
            // Any _idx other than 0 or 1 throws NullPointerException, so only those two values are
            // usable.
            if (_idx != 1) throw NullPointerException()
            val item = p1 as WeatherItem
            if (item.id.length > 0) {
                item.json?.also {
                    if (it.isEmpty().not()) {
                        val forecast= ServiceLocator.find<Forecast>(item.json, Forecast::class.java)
                        forecast?.also { fc->
                            val temperatures = fc.temperatures()?.map { it.value()!!.toInt() }
                            // The Int temperatures go to rangeOf, and its first and second fill
                            // the text, so a pair of 14 and 21 shows "14~21°".
                            val range = temperatures?.let { TemperatureRange.rangeOf(it) }
                            (_ctx as WeatherTextHolder).mBinding.temperature.text = "${range?.first}~${range?.second}°"
                        }
                    }
                }
            }
            return Unit
        } else {
            val item = p1 as WeatherItem
            if (item.id.length > 0) {
                item.json?.also {
                    if (it.isEmpty().not()) {
                        val icon= ServiceLocator.find<WeatherCondition>(item.json, WeatherCondition::class.java)
                        icon?.also { exp->
                            (_ctx as WeatherTextHolder).mBinding.temperature.visibility = View.VISIBLE
                            _ctx.mBinding.weatherIcon.visibility = View.VISIBLE

                            // This branch uses WeatherIcons.textIconRes rather than iconRes to map
                            // the condition code to the drawable shown.
                            val resId = WeatherIcons.textIconRes(exp.code())
                            _ctx.mBinding.weatherIcon.setImageResource(resId)
                        }
                    }
                }
            }
            return Unit
        }
    }

}
