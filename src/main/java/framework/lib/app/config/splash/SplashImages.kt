package framework.lib.app.config.splash

import androidx.annotation.DrawableRes

/** The splash screen's art: a full-screen [background] and a [logo] at the bottom. */
class SplashImages(
    @DrawableRes val background: Int,
    @DrawableRes val logo: Int,
)
