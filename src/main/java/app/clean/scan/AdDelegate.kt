package app.clean.scan

/** The keyword step of [CleanItemProvider]: writes a highlighted count into its card ([highlightSpanTask]). */
class AdDelegate(private val provider: CleanItemProvider) {
    operator fun invoke(): Boolean = highlightSpanTask(provider)
}
