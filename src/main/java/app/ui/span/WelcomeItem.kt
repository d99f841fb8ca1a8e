/*
 * Immutable value with a level number and three text fields. Equality compares all four.
 */
package app.ui.span

data class WelcomeItem(val level: Int, val title: String, val summary: String, val action: String)
