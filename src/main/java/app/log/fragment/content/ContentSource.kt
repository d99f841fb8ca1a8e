package app.log.fragment.content

/** A content source registered in the Registry: a view-lifecycle handler such as AdEventHandler. */
typealias ContentSource = app.ui.layout.ViewLifecycle
