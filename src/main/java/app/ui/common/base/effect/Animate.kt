package app.ui.common.base.effect

import android.view.View
import androidx.lifecycle.LifecycleOwner

/** Breathing zoom of a button for as long as [owner] lives (see [app.ads.zoom.animate]). */
fun animate(view: View, owner: LifecycleOwner) = app.ads.zoom.animate(view, owner)
