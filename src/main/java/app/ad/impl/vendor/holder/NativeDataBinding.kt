package app.ad.impl.vendor.holder

import android.view.View
import android.view.ViewGroup
import app.feed.callback.ResultCallback
import app.sdk.ad.manager.NativeData

/** Hands the native data the ad view's container and the views that count its clicks. */
internal class NativeDataBinding(private val data: NativeData) : ResultCallback<ViewGroup, List<View>> {
    override fun onResult(container: ViewGroup, views: List<View>) = data.registerView(container, views)
}
