package app.ad.impl.vendor.holder

import android.view.View
import app.ad.impl.vendor.base.callback.AdEventCallback

/** Passes a click on the ad view on to the ad's load as its click event. */
internal class EventForwarder(private val callback: AdEventCallback?) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback?.onClick(null)
    }
}
