package app.clean.ui.binder

import androidx.fragment.app.FragmentActivity
import app.multitype.type.ScanResultAdapter
import app.ui.layout.ViewLifecycle

/** The hot-news list's binder setup (app.feed.ui.click.MultiTypeBinderKt) under the name the list page calls. */
object NewsBinders {
    fun setupAdapter(host: FragmentActivity, adapter: ScanResultAdapter, logTag: String) =
        app.feed.ui.click.setupAdapter(host, adapter, logTag)

    fun registerBinder(activity: FragmentActivity, adapter: ScanResultAdapter, resultLaunch: ViewLifecycle?) =
        app.feed.ui.click.registerBinder(activity, adapter, resultLaunch)
}
