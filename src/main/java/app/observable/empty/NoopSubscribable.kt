/*
 * A memberless class whose only declared supertype is Marker; it does not implement Subscribable.
 */
package app.observable.empty

class NoopSubscribable : Marker
