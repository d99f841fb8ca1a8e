package app.weather.ui

import androidx.lifecycle.LifecycleOwner
import app.base.core.task.DelayedAction
import kotlin.coroutines.Continuation

/** Adds [step] to [runner]; the step resumes its continuation when it is done. */
fun resumeContinuationWith(owner: LifecycleOwner, runner: DelayedAction, step: (Continuation<Boolean>) -> Unit) {
    runner.add(step)
}
