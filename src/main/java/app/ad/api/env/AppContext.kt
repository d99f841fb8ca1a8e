package app.ad.api.env

/** The application context, under the name the native-ad holder uses. */
typealias AppContext = app.context.AppContext
