/*
 * Lets a coroutine wait on a callback-based load: accept resumes the stored Continuation
 * successfully with the Result2 it receives, so accept may be called at most once.
 */
package app.cpu.feed.loader

import app.feed.callback.Result2
import app.feed.callback.ResultCallback2
import app.ui.layout.FeedItem
import kotlin.coroutines.Continuation

internal class ContinuationCallback<T>(
    val continuation: Continuation<Result2<List<FeedItem>>>
) : ResultCallback2<Result2<List<FeedItem>>> {
    override fun accept(result: Result2<List<FeedItem>>) {
        continuation.resumeWith(Result.success(result))
    }
}
