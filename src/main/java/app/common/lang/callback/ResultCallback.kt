package app.common.lang.callback

/** Tells a caller the result of a page or task: its source and the result. */
fun interface ResultCallback<S, R> {

    fun onResult(source: S, result: R)

    operator fun invoke(source: S, result: R) = onResult(source, result)
}
