package core.state

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** A LiveData whose owner [emit]s values from any thread; [latest] reads the current one. */
open class LiveData2<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    /** Sets [value] now on the main thread, or posts it there from any other thread. */
    fun emit(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    /** The current value, or null before the first one. */
    fun latest(): T? = getValue()

    /** Sets [value] now on the main thread, or posts it there from any other thread (as [emit]). */
    fun update(value: T) = emit(value)

    /** Posts [value] to the main thread. */
    fun postUpdate(value: T) = postValue(value)
}
