package app.navigation.deeplink

typealias AdDelegate = Callback
