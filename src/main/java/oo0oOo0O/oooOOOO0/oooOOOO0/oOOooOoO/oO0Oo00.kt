package oo0oOo0O.oooOOOO0.oooOOOO0.oOOooOoO

import io.reactivex.rxjava3.disposables.Disposable

/** A subscription that can be disposed, under the name the app's code uses. */
typealias oO0Oo00 = Disposable
