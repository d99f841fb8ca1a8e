package app.feed.callback

/** Takes the end of a page in three parts: the page, whether it succeeded, and which choice was made. */
fun interface FinishObserver<A, B, C> {
    fun onFinish(a: A, b: B, c: C)
}
