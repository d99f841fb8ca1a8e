package app.service.proxy.core.work

/** Formats a work's run time ([app.scheduler.jobs.WorkScheduler.formatTime]). */
typealias TimeFormatter = app.scheduler.jobs.WorkScheduler
