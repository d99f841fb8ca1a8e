package oo0oOo0O.oooOOOO0.oooOOOO0.oOOooOoO

import io.reactivex.rxjava3.disposables.CompositeDisposable

/** A disposable that holds and disposes others, under the name the app's code uses. */
typealias oooOOOO0 = CompositeDisposable
