package framework.lib.app.service

/** The app's service component, handed to the framework's storage set-up. */
interface ServiceComponent
