package support.lifecycle

/** A lifecycle owner under the name this package uses. */
typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
