package oo0oOo0O.oooOOOO0.oooOOOO0.oooOOOO0.oOOooOoO

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** RxJava schedulers of the Android main thread. */
object oO0Oo00 {

    /** The scheduler that runs work on the main thread. */
    @JvmStatic
    fun oooOOOO0(): Scheduler = AndroidSchedulers.mainThread()
}
