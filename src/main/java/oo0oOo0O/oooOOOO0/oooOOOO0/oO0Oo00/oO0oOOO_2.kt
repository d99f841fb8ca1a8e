package oo0oOo0O.oooOOOO0.oooOOOO0.oO0Oo00

import io.reactivex.rxjava3.core.Observable

/** RxJava's stream of items, under the name the app's code uses. */
typealias oO0oOOO_2<T> = Observable<T>
