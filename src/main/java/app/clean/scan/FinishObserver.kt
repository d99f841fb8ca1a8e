package app.clean.scan

/** The unused-APK scene whose entries [StaleItemFilter] filters: [FragmentPrefetcher]. */
typealias FinishObserver = FragmentPrefetcher
