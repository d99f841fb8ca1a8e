package oo0oOo0O.oooOOOO0.oooOOOO0.o0ooO0o

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** RxJava's shared schedulers. */
object oooOOOO0 {

    /** The scheduler for blocking input and output. */
    @JvmStatic
    val oOOooOoO_3: Scheduler
        get() = Schedulers.io()
}
