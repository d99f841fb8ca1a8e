package app.guide.overlay.popup

/** On the guide's dismissal stops its jitter animation and its closing timer (see [AnimatorDismissConsumer]). */
typealias NormalGuideDismissConsumer<T> = AnimatorDismissConsumer<T>
