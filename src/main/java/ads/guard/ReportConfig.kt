package ads.guard

/** State of the report job: whether it has been started in this process. */
object ReportConfig {
    @Volatile
    @JvmStatic
    var isSending: Boolean = false
}
