package common.observe

/** An observer of LiveData values. */
typealias DataObserver<T> = androidx.lifecycle.Observer<T>
