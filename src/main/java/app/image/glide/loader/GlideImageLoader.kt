/*
 * Loads an image into an ImageView through Glide, with two entry points that differ only in
 * scaling: center-crop or fit-center. Both apply the same size, placeholder and error options,
 * then go through loadImage, which builds the request, turns off animation and starts it. Each
 * entry point returns true once the request is handed over.
 */
package app.image.glide.loader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.loader.ImageLoaderApi
import cn.zandroidxyk.ulgctsclean.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

class GlideImageLoader : ImageLoaderApi {

    override fun tryLoadImage(
        target: ImageView,
        data: Any,
        width: Int,
        height: Int,
        placeholder: Int,
        error: Int
    ): Boolean {
        // The lambda receives the same builder twice; only the first argument is used.
        loadImage(target, data) { tmp, _ ->
            applyRequestOptions(tmp, width, height, placeholder, error)
            tmp.centerCrop()
        }
        return true
    }

    override fun loadImageOrFail(
        target: ImageView,
        data: Any,
        width: Int,
        height: Int,
        placeholder: Int,
        error: Int
    ): Boolean {
        loadImage(target, data) { tmp, _ ->
            applyRequestOptions(tmp, width, height, placeholder, error)
            tmp.fitCenter()
        }
        return true
    }

    private fun applyRequestOptions(
        request: RequestBuilder<Drawable>,
        width: Int, height: Int, placeholder: Int, error: Int
    ) {
        // Size is forced only when both sides are positive; width 200 with height 0 leaves Glide's
        // own sizing.
        if (width > 0 && height > 0) {
            request.override(width, height)
        }
        // A zero resource id means none was given, so the tv9 mipmap is used, for the placeholder
        // here and for the error image below.
        if (placeholder != 0) {
            request.placeholder(placeholder)
        } else {
            request.placeholder(R.mipmap.tv9)
        }
        if (error != 0) {
            request.error(error)
        } else {
            request.error(R.mipmap.tv9)
        }
    }

    fun loadImage(
        target: ImageView, data: Any,
        loader: (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit
    ) {
        val builder = Glide.with(target.context).load(data)
        loader(builder, builder)
        // Runs after the caller's lambda, so animation is off whatever the lambda set.
        builder.dontAnimate()
        builder.into(target)
    }
}
