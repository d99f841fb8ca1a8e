package oo0oOo0O.oooOOOO0.oooOOOO0.o000O00O

import kotlinx.coroutines.Job

/** Cancels this job. */
fun Job.o0oOOOoo() = cancel()
