package oo0oOo0O.oooOOOO0.oooOOOO0.o0OOo0oo.o0OOo0oo.oo0ooO

import io.reactivex.rxjava3.internal.operators.observable.ObservableJust

/** The stream of one given item, under the name the app's code uses. */
typealias oo0O0o0O_2<T> = ObservableJust<T>
