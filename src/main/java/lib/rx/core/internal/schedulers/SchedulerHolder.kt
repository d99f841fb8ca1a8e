package lib.rx.core.internal.schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The RxJava 2 scheduler for blocking work (I/O). */
object SchedulerHolder {
    @JvmField
    val DEFAULT: Scheduler = Schedulers.io()
}
