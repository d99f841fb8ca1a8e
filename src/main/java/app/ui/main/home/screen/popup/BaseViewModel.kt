/*
 * Observes data and shows the first day of a WeatherResult in the home fragment's binding. It
 * reveals the timestamp view, writes the temperature range, and sets an icon chosen from the day's
 * condition.
 */
package app.ui.main.home.screen.popup

import android.view.View
import app.core.weather.model.forecast.WeatherIcons
import app.core.weather.model.forecast.WeatherResult
import app.ui.tabs.HomeBinding
import app.util.text.codec.bytes.TextDecoder
import support.lifecycle.DataObserver

class BaseViewModel<T>(val fragment: HomeFragment) : DataObserver<T> {

    override fun onChanged(data: T) {
        // The cast is unchecked against T, so data of any other type throws ClassCastException
        // here.
        val result = data as WeatherResult
        // Only index 0 is read, so an empty items list throws here.
        val day = result.items[0]
        val timestampView = (fragment.binding as HomeBinding).timestampView

        timestampView.visibility = View.VISIBLE

        val iconRes = WeatherIcons.iconRes(day.condition.toString())

        val temperatureView = (fragment.binding as HomeBinding).temperatureView
        val tempText = buildString {
            append(day.high)
            append('~')
            append(day.low)
            // For high 30 and low 22, the text reads 30~22 followed by this decoded suffix.
            append(TextDecoder.decode(byteArrayOf(), 221))
        }
        temperatureView.text = tempText
        (fragment.binding as HomeBinding).iconView.setImageResource(iconRes)
    }
}
