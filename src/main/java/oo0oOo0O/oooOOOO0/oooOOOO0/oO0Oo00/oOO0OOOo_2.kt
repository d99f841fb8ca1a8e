package oo0oOo0O.oooOOOO0.oooOOOO0.oO0Oo00

import io.reactivex.rxjava3.core.SingleOnSubscribe

/** What a created one-value source runs for each subscriber, under the name the app's code uses. */
typealias oOO0OOOo_2<T> = SingleOnSubscribe<T>
