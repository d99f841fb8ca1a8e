package oo0oOo0O.oooOOOO0.oooOOOO0.o0OOo0oo.o0OOo0oo.oo0ooO

import io.reactivex.rxjava3.internal.operators.observable.ObservableError

/** The stream that fails at once with the supplied error, under the name the app's code uses. */
typealias O0<T> = ObservableError<T>
