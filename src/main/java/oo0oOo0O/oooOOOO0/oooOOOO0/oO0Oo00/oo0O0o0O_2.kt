package oo0oOo0O.oooOOOO0.oooOOOO0.oO0Oo00

import io.reactivex.rxjava3.core.SingleEmitter

/** The emitter a created one-value source hands its subscriber's value to, under the name the app's code uses. */
typealias oo0O0o0O_2<T> = SingleEmitter<T>
