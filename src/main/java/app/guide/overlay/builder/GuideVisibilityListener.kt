package app.guide.overlay.builder

/** Calls one callback when the guide shows and another when it goes (see [app.ui.listener.DismissCallbackPair]). */
typealias GuideVisibilityListener = app.ui.listener.DismissCallbackPair
