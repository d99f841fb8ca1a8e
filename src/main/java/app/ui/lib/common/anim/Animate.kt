package app.ui.lib.common.anim

import android.view.View
import androidx.lifecycle.LifecycleOwner

/** Breathing zoom of a button for as long as [owner] lives (see [app.ads.zoom.animate]). */
fun View.animate(owner: LifecycleOwner) = app.ads.zoom.animate(this, owner)
