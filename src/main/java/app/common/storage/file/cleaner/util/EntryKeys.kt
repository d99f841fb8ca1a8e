package app.common.storage.file.cleaner.util

/** The same size formatting and deletion as [app.util.format.EntryKeys]. */
typealias EntryKeys = app.util.format.EntryKeys
