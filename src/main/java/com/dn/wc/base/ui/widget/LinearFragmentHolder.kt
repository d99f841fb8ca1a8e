/*
 * Provides a LinearLayout whose children stack top to bottom, because its constructor always sets
 * vertical orientation.
 */
package com.dn.wc.base.ui.widget

import android.content.Context
import android.widget.LinearLayout

class LinearFragmentHolder @JvmOverloads constructor(
    context: Context,
    ) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }
}
