package oo0oOo0O.oooOOOO0.oooOOOO0.o0OOo0oo.o0OOo0oo.oo0ooO

import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable

/** The stream of the one item a callable returns, under the name the app's code uses. */
typealias oo0ooO<T> = ObservableFromCallable<T>
