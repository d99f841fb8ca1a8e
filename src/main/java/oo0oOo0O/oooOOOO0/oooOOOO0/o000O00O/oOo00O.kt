package oo0oOo0O.oooOOOO0.oooOOOO0.o000O00O

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** Runs [block] in [context] and returns its result. */
suspend fun <T> oOo00O(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    withContext(context, block)
