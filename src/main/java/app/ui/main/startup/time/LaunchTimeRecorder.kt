package app.ui.main.startup.time

/** Keeps the start and end times of the consent step: the same as [app.storage.kv.MmkvStore]. */
typealias LaunchTimeRecorder = app.storage.kv.MmkvStore
