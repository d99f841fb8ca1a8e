package app.ui.guide

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.codec.StringDecoder

object GuideHelper {
    init {
        // The decoded value is not used.
        StringDecoder.decode(byteArrayOf(), 118)
    }

    // Polls for up to three seconds until the view has a size, then calls onReady.
    @JvmStatic
    fun showGuide(scope: CoroutineScope, view: View, onReady: () -> Unit) {
        scope.launch {
            val start = System.currentTimeMillis()
            val timeout = 3000L
            var success = false
            while (System.currentTimeMillis() - start < timeout) {
                if (view.width > 0 || view.height > 0) {
                    success = true
                    break
                }
                delay(50)
            }
            if (success) {
                onReady()
            }
        }
    }
}
