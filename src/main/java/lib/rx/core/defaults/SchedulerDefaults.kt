package lib.rx.core.defaults

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** RxJava 2 schedulers the app's requests use. */
object SchedulerDefaults {
    /** Where HTTP calls run. */
    @JvmField
    val CALL_SCHEDULER: Scheduler = Schedulers.io()
}
