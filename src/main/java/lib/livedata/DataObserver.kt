package lib.livedata

/** An observer of LiveData values. */
typealias DataObserver<T> = androidx.lifecycle.Observer<T>
