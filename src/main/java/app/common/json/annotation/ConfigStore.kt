package app.common.json.annotation

/** The config-field key annotation under the name the tab config uses. */
typealias ConfigStore = ad.config.Common
