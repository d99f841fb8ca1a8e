/*
 * Covariant source of T: observers accepting T or any supertype may subscribe, and each
 * implementer decides what subscribe returns, possibly null.
 */
package app.observable

import core.observer.Observer

interface Subscribable<out T> : Source {
    fun subscribe(observer: Observer<in T>): Any?
}
