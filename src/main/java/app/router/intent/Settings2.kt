/*
 * Declares a settings type, with a shared no-op instance as default.
 */
package app.router.intent

interface Settings2 {

    companion object Defaults {
        val NO_OP: Settings2 = NoOpSettings()

        class NoOpSettings : Settings2 {

        }
    }
}
