package app.common.core.view.format

/** The number with [decimal] digits after the point (see [app.ads.zoom.formatFloat]). */
fun Float.formatFloat(decimal: Int): String = app.ads.zoom.formatFloat(this, decimal)
