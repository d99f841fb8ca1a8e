package base.config.ad

/** What an ad load is shown over: the caller's fragment manager (see SplashAd.loadAd). */
typealias AdConfig = androidx.fragment.app.FragmentManager
