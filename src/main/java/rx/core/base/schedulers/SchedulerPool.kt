package rx.core.base.schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** Background schedulers. */
object SchedulerPool {
    /** For blocking work (I/O, reading system state). */
    @JvmField
    val WORKER: Scheduler = Schedulers.io()
}
