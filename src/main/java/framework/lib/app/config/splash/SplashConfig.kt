package framework.lib.app.config.splash

import java.util.concurrent.Callable

/**
 * What the splash screen shows and where it goes next.
 * @param skipSplash go to the [target] page at once, without the images or an ad
 * @param target gives the class of the page that follows the splash
 * @param fullScreen hide the status bar while the splash shows
 */
class SplashConfig(
    val skipSplash: Boolean,
    val images: SplashImages,
    val target: Callable<Class<*>>,
    val fullScreen: Boolean = false,
    val adOption: SplashAdOption? = null,
)
