package app.main.kit.core.ext.live

import android.util.Log
import androidx.lifecycle.Observer

/** Passes each value on to [observer]; an exception thrown there is logged instead of crashing. */
class SafeObserver<T>(private val observer: Observer<T>) : Observer<T> {

    override fun onChanged(value: T) {
        try {
            observer.onChanged(value)
        } catch (e: Throwable) {
            Log.w(TAG, e)
        }
    }

    private companion object {
        const val TAG = "SafeObserver"
    }
}
