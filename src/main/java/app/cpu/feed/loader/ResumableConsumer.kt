/*
 * Adapts a callback to a suspended coroutine: accept resumes the stored continuation, treating the
 * value as an item-list result.
 */
package app.cpu.feed.loader

import app.feed.callback.Result2
import app.feed.callback.ResultCallback2
import app.ui.layout.ItemConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResumableConsumer<T>(
    val continuation: Continuation<Result2<List<ItemConfig>>>
) : ResultCallback2<T> {

    override fun accept(value: T) {
        continuation.resume(value as Result2<List<ItemConfig>>)
    }
}
