package entry.page.main

/** The page the splash opens: the app's main screen. */
typealias EntryPage = app.main.MainActivity
