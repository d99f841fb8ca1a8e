package oo0oOo0O.oooOOOO0.oooOOOO0.oo0ooO

import io.reactivex.rxjava3.functions.Function

/** RxJava's function from one value to another, under the name the app's code uses. */
typealias oO00OOoo<T, R> = Function<T, R>
