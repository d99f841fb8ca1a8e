package app.core.weather.model.forecast

/** A forecast: one item a day, today first. */
class WeatherResult(@JvmField val items: List<Day>) {

    /** One day's forecast: highest and lowest temperature and the weather condition code. */
    class Day(@JvmField val high: Int, @JvmField val low: Int, @JvmField val condition: Any?)
}
