package ad.debug

/** The app's debug flag under the name the feed code uses. */
typealias DebugFlags = framework.lib.app.common.DebugConfig
