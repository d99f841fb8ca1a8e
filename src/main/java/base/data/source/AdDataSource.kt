package base.data.source

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ad.activity.listener.click.ViewFactory
import app.ad.nativeads.model.NativeAdInfo

/** The default look of a native ad when the caller gives none: its title as plain text. */
open class AdDataSource : ViewFactory {
    override fun createView(context: Context, anchor: ViewGroup, info: NativeAdInfo): View {
        return TextView(context).apply { text = info.title }
    }
}
