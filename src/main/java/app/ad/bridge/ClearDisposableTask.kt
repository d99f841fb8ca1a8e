/*
 * Runnable-style task whose run() nulls the given TabsFragment's disposable field.
 */
package app.ad.bridge

class ClearDisposableTask(val fragment: TabsFragment) : oo0oOo0O.oooOOOO0.oooOOOO0.oo0ooO.oooOOOO0 {

    override fun run() {
        fragment.disposable = null
    }
}
