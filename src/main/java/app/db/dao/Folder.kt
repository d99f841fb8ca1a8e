package app.db.dao

/**
 * A folder holding a title, a subtitle and an optional list of commands.
 */
data class Folder(val mTitle: String, val subtitle: String, val commands: MutableList<Command>?)
