/*
 * Holds the content of one native ad, plus mutable fields set after construction.
 */
package app.ad.nativeads.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.feed.callback.ResultCallback

data class NativeAdInfo(
    val adType: Int,
    val title: String,
    val body: String,
    val callToActionView: View,
    val rating: Int,
    val imageUrls: List<String>?,
    val callToAction: String,
    val advertiser: String,
    val icon: Bitmap?,
) {
    /**
     * Declared outside the constructor, so these fields are left out of equals, hashCode and copy.
     */
    var position: Int = 0
    var imageRes = 0
    /**
     * Exposed to Java as a plain field, without a getter or setter.
     */
    @JvmField
    var clickListener: View.OnClickListener? = null

    var viewGroupViews: ResultCallback<ViewGroup, List<View>>? = null
}
