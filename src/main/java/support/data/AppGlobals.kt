package support.data

import androidx.databinding.DataBindingComponent

/** App-wide data-binding settings. */
object AppGlobals {
    /** The component bindings are made with when none is given (this app's adapters are all static). */
    @JvmStatic
    var defaultResources: DataBindingComponent = object : DataBindingComponent {}
}
