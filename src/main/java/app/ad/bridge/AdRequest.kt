/*
 * Mutable holder for what one ad load needs: context, click listener, label, cache flag, storage
 * and ad unit id.
 */
package app.ad.bridge

import android.content.Context
import ad.config.NameWrapper

class AdRequest(var context: Context, var listener: ItemClickListener) {
    var label: String = ""
    var cached: Boolean = false
    lateinit var storage: NameWrapper
    var adUnitId: String = ""
}
