package app.observable.empty

/** Marker type without members, implemented by [NoopSubscribable]. */
interface Marker
