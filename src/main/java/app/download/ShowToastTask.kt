package app.download

import kotlinx.coroutines.CoroutineScope

/** Tells the user a download started ([showToast]), run on the main thread. */
internal class ShowToastCoroutine(private val onShown: (() -> Unit)?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showToast()
        onShown?.invoke()
    }
}
