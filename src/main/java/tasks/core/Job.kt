package tasks.core

/** A running coroutine that can be cancelled. */
typealias Job = kotlinx.coroutines.Job
