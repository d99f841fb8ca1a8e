/*
 * Supplies RxJava callers with the Android main-thread scheduler.
 */
package rx.core.base.android.schedulers

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** The main-thread scheduler. */
object UiSchedulers {
    /**
     * JvmStatic lets Java call UiSchedulers.mainThread() directly.
     */
    @JvmStatic
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
