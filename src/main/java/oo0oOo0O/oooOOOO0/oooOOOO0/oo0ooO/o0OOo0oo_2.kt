package oo0oOo0O.oooOOOO0.oooOOOO0.oo0ooO

import io.reactivex.rxjava3.functions.Consumer

/** RxJava's consumer of a value, under the name the app's code uses. */
typealias o0OOo0oo_2<T> = Consumer<T>
