package framework.lib.app.config.loading

/** Supplies the app's loading UI; an app picks one in its init delegate. */
interface UiProvider
