package core.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers. */
object WorkDispatchers {
    /** For blocking work (I/O, disk, scanning files). */
    val background: CoroutineDispatcher
        get() = Dispatchers.IO
}
