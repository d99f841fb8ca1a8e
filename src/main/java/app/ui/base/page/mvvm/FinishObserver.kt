package app.ui.base.page.mvvm

import o00OOooo.o0OoOO0o.oo0o0Oo0_2

class FinishObserver<T>(val activity: BaseBindingActivity<*, *>): oo0o0Oo0_2<Boolean> {
    /**
     * Called when the data is changed.
     */
    override fun onChanged(value: Boolean) {
        if (value) {
            activity.finish()
        }
    }
}
