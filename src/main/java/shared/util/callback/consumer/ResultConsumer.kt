package shared.util.callback.consumer

/** A callback that takes one value of any type. */
fun interface ResultConsumer {
    fun accept(t: Any?)
}
