package lib.refresh.config

/** The lifecycle owner that an animation's events are observed with. */
typealias RefreshConfig = androidx.lifecycle.LifecycleOwner
