/*
 * Passes its constructor arguments unchanged to BaseViewModel and exposes a new
 * BaseLoadingFragment as its feed source.
 */
package app.ad.cpu

import android.content.Context
import app.ad.bridge.FeedRepository

class BaseBindingFragment(
    appId: String,
    context: Context,
    codeId: String
) : BaseViewModel(appId, context, codeId) {

    val source: FeedRepository.FeedSource = BaseLoadingFragment()
}
