package app.core.storage.size.format.text

/** The same size formatting and deletion as [app.util.format.EntryKeys]. */
typealias EntryKeys = app.util.format.EntryKeys
