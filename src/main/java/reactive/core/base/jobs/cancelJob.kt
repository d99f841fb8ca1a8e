package reactive.core.base.jobs

import kotlinx.coroutines.Job

/** Cancels this job and its children. */
fun Job.cancelJob() = cancel()
