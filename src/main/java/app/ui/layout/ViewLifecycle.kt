package app.ui.layout

import android.content.Context
import app.ad.session.state.AdLoadRequest

interface ViewLifecycle {
    fun attach(context: Context, entry: ItemConfig)
    fun detach(context: Context, session: AdLoadRequest)
    fun bind(context: Context, session: AdLoadRequest)
    fun save(context: Context, entry: ItemConfig)
    fun restore(context: Context, session: AdLoadRequest)
    fun release()
    fun onCreate()
    fun onResume()
    fun onDestroy()
    fun setActive(isActive: Boolean)
}
