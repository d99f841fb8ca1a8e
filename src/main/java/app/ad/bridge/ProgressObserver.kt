/*
 * Requests the next page only when progress is non-null and at least zero while the fragment is
 * resumed, so a value of -1 is ignored.
 */
package app.ad.bridge

import androidx.lifecycle.Observer

class ProgressObserver(val fragment: PageListFragment) : Observer<Int> {
    override fun onChanged(progress: Int?) {
        if (fragment.isResumed && progress != null && progress >= 0) {
            fragment.viewModel.requestPage()
        }
    }
}
