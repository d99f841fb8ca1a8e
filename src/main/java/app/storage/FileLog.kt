package app.storage

/** Tag-and-message log calls under the name the file helpers use. */
typealias FileLog = app.base.log.Logger
