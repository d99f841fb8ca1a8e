package app.ad.bridge

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        // The error is deliberately ignored.
    }
}
