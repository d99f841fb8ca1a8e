package support.host.page

/** The page (a binding fragment) that hosts an ad, under the name the reward code uses. */
typealias AdHost = app.base.ui.BaseBindingFragment<*>
