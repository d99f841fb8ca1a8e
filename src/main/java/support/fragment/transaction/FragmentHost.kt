package support.fragment.transaction

/** The manager of the fragments of an activity or fragment. */
typealias FragmentHost = androidx.fragment.app.FragmentManager
