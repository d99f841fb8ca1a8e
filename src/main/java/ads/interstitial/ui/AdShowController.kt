package ads.interstitial.ui

/** The view model of the scene pages (steps, prompts, cleaning animation) under the name those pages use: [ConfigEvent]. */
typealias AdShowController = ConfigEvent
