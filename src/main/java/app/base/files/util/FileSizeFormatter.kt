package app.base.files.util

/** The same size formatting as [app.util.format.EntryKeys]. */
typealias FileSizeFormatter = app.util.format.EntryKeys
