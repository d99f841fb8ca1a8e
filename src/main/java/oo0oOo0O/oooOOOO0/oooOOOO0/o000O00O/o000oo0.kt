package oo0oOo0O.oooOOOO0.oooOOOO0.o000O00O

import kotlinx.coroutines.delay

/** Suspends for [timeMillis] milliseconds. */
suspend fun o000oo0(timeMillis: Long) = delay(timeMillis)
