package app.ui.base.page.mvvm

import androidx.lifecycle.Observer

class FinishObserver<T>(val activity: BaseBindingActivity<*, *>): Observer<Boolean> {
    /**
     * Called when the data is changed.
     */
    override fun onChanged(value: Boolean) {
        if (value) {
            activity.finish()
        }
    }
}
