/*
 * Hands out RxJava's Android main-thread scheduler from one static call.
 */
package reactive.stream.core.android.schedulers

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** The main-thread scheduler. */
object MainSchedulers {
    /**
     * Static, so Java callers need no INSTANCE reference.
     */
    @JvmStatic
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
