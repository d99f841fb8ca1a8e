package shared.observe

import androidx.lifecycle.Observer

/** An observer of LiveData of any value. */
typealias DataObserver = Observer<Any?>
