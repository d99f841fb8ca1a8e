package app.platform.core.kit.log.debug

/** The debug log under this package's name; its loggers are [Printer]s. */
object DebugLog : app.base.log.LogApi() {
    class Printer(tag: String) : app.base.log.TagLogger(tag)

    override fun tag(tag: String): Printer = Printer(tag)
}
