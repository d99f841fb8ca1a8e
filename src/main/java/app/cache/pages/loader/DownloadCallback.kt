/*
 * Callbacks a download reports through: start, success, error, cancel and finish.
 */
package app.cache.pages.loader

interface DownloadCallback {
    fun onCancel()
    fun onError(throwable: Throwable)
    fun onFinished(isSuccessful: Boolean)
    fun onStart()
    fun onSuccess()
}
