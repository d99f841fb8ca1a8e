package oo0oOo0O.oooOOOO0.oooOOOO0.o0OOo0oo.o0OOo0oo.o0OOo0oo.oooOOOO0

import io.reactivex.rxjava3.core.SingleEmitter

/** The emitter of a created one-value source (RxJava's own emitter class is not public), under the name the app's code uses. */
typealias oooOOOO0_2<T> = SingleEmitter<T>
