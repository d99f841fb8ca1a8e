/*
 * Builds a new default Gson on each call, for PopupManager's lazy.
 */
package ads.interstitial.ui

import com.google.gson.Gson

object GsonFactory : () -> Gson {
    override fun invoke(): Gson = Gson()
}
