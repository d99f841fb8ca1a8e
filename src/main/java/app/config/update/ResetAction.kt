/*
 * Acts as a function on a FinishObserver that passes one decoded string to the config API
 * service's lookup.
 */
package app.config.update

import app.base.common.data.local.prefs.FinishObserver
import app.util.strings.core.StringDecoder

object ResetAction: (FinishObserver) -> Unit {
    override fun invoke(callback: FinishObserver) {
        app.config.ConfigStore.getApiService().lookup(
            StringDecoder.decode(
                 byteArrayOf(),
                 167
            )
        )
    }
}
