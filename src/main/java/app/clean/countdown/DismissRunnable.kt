/*
 * When run, sets result code -2 on the fragment, then dismisses it.
 */
package app.clean.countdown

class DismissRunnable(private val fragment: RefreshConfig) : Runnable {
    override fun run() {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
