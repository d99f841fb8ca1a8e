package app.startup.databinding

/** The splash ad page's binding under the name its config observer casts to. */
typealias SplashBinding = FragmentSplashBinding
