package app.ad.common.config.model

/** Log channels of the ad loader. */
enum class LogModule { AD }
