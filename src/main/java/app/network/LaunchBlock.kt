package app.network

// Runs the block and prints any error instead of rethrowing it.
suspend fun LaunchBlock(block: suspend () -> Unit){
    try {
        block()
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
    }
}
