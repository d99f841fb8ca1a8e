package app.guide.overlay.popup

/** The guide's close button: notes the time, dismisses the guide that the action shows and reports it. */
typealias DismissCallback = GuideClickListener
