package core.pipe.sense.web.databinding

/** The web page's binding (web view, retry button) under the name this package uses. */
typealias FragmentWebBinding = app.databinding.WebViewBinding
