package support.data

/** The component that data-binding layouts get their adapters from. */
typealias AppResources = androidx.databinding.DataBindingComponent
