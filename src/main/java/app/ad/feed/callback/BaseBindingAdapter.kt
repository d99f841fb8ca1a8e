package app.ad.feed.callback

/** A test applied to a value: the ad-loading filters ask it whether a key is excluded. */
fun interface BaseBindingAdapter<T, R> {
    fun apply(value: T): R
}
