package base.reader.prefs.font

/** The reader's font-size level, 0 normal, 1 large, 2 larger (the same setting as the web pages' zoom level). */
typealias FontSettings = support.ui.widget.fontsize.ZoomSettings
