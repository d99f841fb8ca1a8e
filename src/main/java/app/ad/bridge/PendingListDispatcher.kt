/*
 * Records each non-empty batch of feed items in PendingListStore's shared response cache and
 * starts processing it off the calling thread. The batch is wrapped in a PendingListSource,
 * subscribed on the io scheduler, and each emitted value goes to PendingListConsumer.
 */
package app.ad.bridge

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

object PendingListDispatcher : (List<FeedItem>) -> Unit {
    override fun invoke(items: List<FeedItem>) {
        // Empty lists return before the lock is taken.
        if (items.isNotEmpty()) {
            val pending = PendingListStore.responseCache
            // Locking the cache itself makes concurrent calls add their batches one at a time.
            synchronized(pending) {
                pending.add(items)
                if (items.isNotEmpty()) {
                    val observable = ObservableCreate(PendingListSource(items))
                        .subscribeOn(Schedulers.io())
                    // With no onError given, errors go to RxJava's global error handler.
                    observable.subscribeBy(onNext = PendingListConsumer)
                }
            }
        }
    }
}
