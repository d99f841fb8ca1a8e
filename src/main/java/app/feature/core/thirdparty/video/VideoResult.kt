package app.feature.core.thirdparty.video

/** The page a third-party video provider opens. */
typealias VideoResult = androidx.fragment.app.Fragment
