/*
 * Declares a class with no members or state.
 */
package app.api.constants

class EmptyMarker {
}
