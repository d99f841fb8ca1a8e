/*
 * Process-wide facade that forwards image loads to an ImageLoaderApi backend kept in its Holder
 * value. Every load first goes through resolveLoader, which logs through DefaultLoader when value
 * is null. In that case the load returns false instead of delegating, so loads keep failing until
 * value holds a backend. The single instance is built lazily on the first getInstance call.
 */
package app.image.loader

import android.widget.ImageView
import app.feed.callback.ResultCallback2
import app.cache.model.Holder
import shared.strings.codec.core.impl.StringDecoder
import support.common.util.delegates.LazyDelegates
import text.codec.TextDecoder

class ImageLoader2 : Holder<ImageLoaderApi>(), ImageLoaderApi {


    fun resolveLoader(callback : ResultCallback2<*>? = null): ImageLoaderApi? {
        // Reading value once keeps the null check and the returned loader on the same reference.
        val loader = value
        if (loader == null) {
            DefaultLoader.log(StringDecoder.decode(byteArrayOf(), 181), TextDecoder.decode(byteArrayOf(), 142))
        }
        return loader
    }

    override fun tryLoadImage(
        view: ImageView,
        source: Any,
        widthPx: Int,
        heightPx: Int,
        placeholderDrawableId: Int,
        errorDrawableId: Int
    ): Boolean {
        // With no backend this reports false rather than throwing.
        val loader = resolveLoader() ?: return false
        return loader.tryLoadImage(view, source, widthPx, heightPx, placeholderDrawableId, errorDrawableId)
    }

    override fun loadImageOrFail(view: ImageView, source: Any, widthPx: Int, heightPx: Int, placeholderDrawableId: Int, errorDrawableId: Int): Boolean {
        val loader = resolveLoader() ?: return false
        return loader.loadImageOrFail(view, source, widthPx, heightPx, placeholderDrawableId, errorDrawableId)
    }

    companion object {
        val lazyInstance = LazyDelegates.lazy {
            ImageLoader2()
        }
        fun getInstance() : ImageLoader2 {
            return lazyInstance.value
        }
    }


    /** Uses [sizePx] for both width and height. */
    fun loadImage( view: ImageView, source: Any, sizePx: Int = 0, placeholderDrawableId: Int = 0, errorDrawableId: Int = 0 ): Boolean {
        // For example, loadImage(view, url, 48) requests a 48 by 48 image through loadImageOrFail,
        // with both drawable ids left at 0.
        return loadImageOrFail(view, source, sizePx, sizePx, placeholderDrawableId, errorDrawableId)
    }

}
