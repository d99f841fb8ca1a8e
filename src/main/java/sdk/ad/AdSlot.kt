package sdk.ad

/** The lifecycle owner (activity or fragment) that an ad or a watcher is tied to. */
typealias AdSlot = androidx.lifecycle.LifecycleOwner
