package app.config.base.ad.data

/** Log channels of the ad config. */
enum class LogChannel { MAIN }
