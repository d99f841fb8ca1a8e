/*
 * Provides a concrete Bootstrap with no members, so it can be instantiated directly.
 */
package app.navigation.deeplink

class DefaultBootstrap : Bootstrap
