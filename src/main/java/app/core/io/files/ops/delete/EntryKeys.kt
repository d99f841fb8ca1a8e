package app.core.io.files.ops.delete

/** The same size formatting and deletion as [app.util.format.EntryKeys]. */
typealias EntryKeys = app.util.format.EntryKeys
