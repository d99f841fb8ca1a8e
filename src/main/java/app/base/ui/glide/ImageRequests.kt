package app.base.ui.glide

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/** The image rows' defaults: images fade in as they arrive. */
object Defaults {
    @JvmField
    val transitionFactory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().build()
}
