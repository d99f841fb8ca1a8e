package app.core.weather.model.forecast

import cn.zandroidxyk.ulgctsclean.R

/** Icon of a weather condition. The condition codes and their art are not in the tree: one placeholder icon. */
object WeatherIcons {
    @JvmStatic
    fun iconRes(condition: String): Int = R.drawable.w5_weather
}
