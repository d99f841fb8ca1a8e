package app.feed.base.core.common

/** The feed module's loggers; [DEFAULT] writes to the platform log (see app.feed.base.core.log). */
enum class Loggers {
    DEFAULT
}
