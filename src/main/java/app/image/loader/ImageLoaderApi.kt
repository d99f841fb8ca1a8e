/*
 * Contract for an image backend: two load calls taking a target view, a source of any type, pixel
 * sizes and drawable ids, each returning a Boolean.
 */
package app.image.loader

import android.widget.ImageView

/**
 * Image loading backend used by [ImageLoader2].
 */
interface ImageLoaderApi {

    fun tryLoadImage(view: ImageView, source: Any, widthPx: Int, heightPx: Int, placeholderDrawableId: Int, errorDrawableId: Int): Boolean

    fun loadImageOrFail(view: ImageView, source: Any, widthPx: Int, heightPx: Int, placeholderDrawableId: Int, errorDrawableId: Int): Boolean

}
