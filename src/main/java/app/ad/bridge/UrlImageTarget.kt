/*
 * Loads the current url into an ImageView with Glide, showing a solid color placeholder and
 * applying the shared transition.
 */
package app.ad.bridge

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import app.base.ui.glide.Defaults
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class UrlImageTarget(@JvmField var url: String) : ViewBinder() {
        override fun bindView(view: View) {
            // A null view is skipped, but a non-null view that is not an ImageView throws
            // ClassCastException.
            val imageView = view as ImageView?
            if (imageView != null) {
                // Glide.with(imageView) ties the request to that view's lifecycle.
                val requests = Glide.with(imageView)
                requests.asDrawable()
                    .load(url)
                    .transition(DrawableTransitionOptions.with(Defaults.transitionFactory))
                    .placeholder(ColorDrawable(0xfff2f2f2.toInt()))
                    .into(imageView)
            }
        }
    }
