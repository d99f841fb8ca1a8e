/*
 * Suspends for 5000 ms, then dismisses the guide reached through the holder if one is still set.
 */
package app.guide.overlay.popup

import kotlinx.coroutines.delay

suspend fun dismissGuideAfterDelay(guideHolder: GuideHolder) {
    delay(5000L)
    val guide = guideHolder.holder.state.controller.guide
    guide?.dismiss()
}
