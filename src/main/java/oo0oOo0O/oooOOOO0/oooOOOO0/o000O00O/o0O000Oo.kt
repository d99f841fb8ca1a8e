package oo0oOo0O.oooOOOO0.oooOOOO0.o000O00O

/** A value made by [initializer] on first use, once, safely across threads. */
fun <T> o0O000Oo(initializer: () -> T): Lazy<T> = lazy(initializer)
