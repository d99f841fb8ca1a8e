package async.job

/** A running coroutine that can be cancelled. */
typealias CancellableJob = kotlinx.coroutines.Job
