package ad.observer

/** An observer of LiveData of any value (the name ResultObserver uses). */
typealias DataObserver = androidx.lifecycle.Observer<Any?>
