package app.json.annotation.mapping

/** The config-field key annotation under the name this package uses. */
typealias JsonKey = ad.config.Common
