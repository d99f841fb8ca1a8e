package app.model

/** A scene step shown in a list (its label and state): [app.db.dao.Command]. */
typealias TaskEntry = app.db.dao.Command
