/*
 * Declares an empty interface with an empty companion object and no members to implement.
 */
package app.navigation.deeplink

interface Bootstrap {

    companion object
}
