/*
 * When invoked with any view, asks the fragment to finish its host.
 */
package app.flow.ui.plaque

import android.view.View

class FinishObserver(private val fragment: CleanResultFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.finishHost()
    }
}
