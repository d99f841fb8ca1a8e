package app.db.dao

/**
 * A named command whose action is a suspending check that yields a Boolean.
 *
 * @param name The display name of the command
 * @param flag The suspending action run for the command
 */
data class Command(val name: String, val flag: suspend () -> Boolean) {
    var rank = 1
}
