/*
 * Wraps a text so that running it shows it through ToastUtils.
 */
package app.toast

class ToastRunnable(@JvmField val text: CharSequence?) : Runnable {
    override fun run() {
        ToastUtils.showToast(text)
    }
}
