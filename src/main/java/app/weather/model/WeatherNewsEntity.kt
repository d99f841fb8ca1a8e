/*
 * Mutable news item holding a nullable title and URL.
 */
package app.weather.model

data class WeatherNewsEntity(
    var title: String? = null,
    var url: String? = null
)
