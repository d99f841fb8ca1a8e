package reactive.stream.core.schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** Background schedulers. */
object TaskSchedulers {
    /** For blocking work (I/O, disk, network). */
    @JvmStatic
    val io: Scheduler
        get() = Schedulers.io()
}
