/*
 * Supplies popup content built in code, with fixed size, layout and animation values: a
 * FrameLayout holding one ImageView that shows the given drawable resource.
 */
package guide.newsscale.layout

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.popup.layout.PopupContent

class ImageLayoutFactory(
    val imageResId: Int
) : PopupContent {

    override val width: Int get() = 48
    override val height: Int get() = 0
    override val layoutId: Int get() = 4
    override val animStyle: Int get() = -20

    override fun createView(inflater: LayoutInflater): View {
        // The inflater is used only for its context, and no layout resource is inflated.
        val ctx = inflater.context
        val container = FrameLayout(ctx)

        val imageView = ImageView(ctx).apply {
            setImageResource(imageResId)
        }
        // Added without explicit layout params, so the container's defaults apply.
        container.addView(imageView)
        return container
    }
}
