package oo0oOo0O.oooOOOO0.oooOOOO0.oO0Oo00

import io.reactivex.rxjava3.core.Single

/** RxJava's one-value source, under the name the app's code uses. */
typealias o0OOo0oo_2<T> = Single<T>
