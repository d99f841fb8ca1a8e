package support.model

/** The base of the view models. */
typealias BaseModel = androidx.lifecycle.ViewModel
