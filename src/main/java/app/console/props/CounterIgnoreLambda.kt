package app.console.props

object CounterIgnoreLambda : Function1<Any, Unit> {
    // Discards the emitted number.
    override fun invoke(p1: Any) {
        (p1 as Number).toInt()
    }
}
