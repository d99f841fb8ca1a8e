package app.base.ui.glide

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/** Glide's request manager, under the name the app's image rows use. */
typealias ImageRequests = com.bumptech.glide.RequestManager

/** The image rows' defaults: images fade in as they arrive. */
object Defaults {
    @JvmField
    val transitionFactory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().build()
}
