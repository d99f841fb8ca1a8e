/*
 * An image view that loads imageUrl through ImageLoader2 once per URL, at the first layout pass
 * after that URL is set. The requested size comes from the laid-out dimensions of the view.
 * setImageUrl stores the URL, clears the urlApplied flag and requests a layout, and onLayout then
 * sets the flag again when it starts a load.
 */
package com.vellafen.apiimpl.ad.widget

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.widget.AppCompatImageView
import app.image.loader.ImageLoader2
import app.util.text.codec.strings.TextDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class AdImageView(context: Context) : AppCompatImageView(context, null, 0) {

    @JvmField
    var imageUrl: String = ""

    @JvmField
    var urlApplied: AtomicBoolean = AtomicBoolean(false)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val realWidth = right - left
        val realHeight = bottom - top
        // compareAndSet turns the flag from false to true only once, so later layout passes do not
        // reload the image; an empty URL never starts a load.
        if (imageUrl.isNotEmpty() && urlApplied.compareAndSet(false, true)) {
            if (realWidth > 0 || realHeight > 0) {
                val multiple = 1
                // A square of the larger side is requested; for example, a 300×200 view requests
                // 300×300.
                val size = multiple * max(realWidth, realHeight)
                ImageLoader2.getInstance().loadImageOrFail(this, imageUrl, size, size, 0, 0)
            } else {
                // With no size yet, the request falls back to 360×640 dp in pixels, which is
                // 1080×1920 at density 3.0.
                val maxWid = (360f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                val maxHei = (640f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                ImageLoader2.getInstance().loadImageOrFail(this, imageUrl, maxWid, maxHei, 0, 0)
            }
        }
    }

    fun setImageUrl(url: String) {
        // Setting the same URL again returns early, so the flag is not cleared and no reload is
        // triggered.
        if (url == this.imageUrl) {
            return
        }
        this.imageUrl = url
        urlApplied.set(false)
        requestLayout()
    }

    companion object {
        init {
            // Decoded when the class loads; the result is not kept.
            TextDecoder.decode(byteArrayOf(), 152)
        }
    }
}
