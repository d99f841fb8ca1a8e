/*
 * Abstract base whose subclasses each attach data to a given View.
 */
package app.ad.bridge

import android.view.View

abstract class ViewBinder {
    abstract fun bindView(view: View)
}
