package ad.config

/** The config-field key annotation ([Common]) under the name the config beans use. */
typealias ConfigStore = Common
