/*
 * On click, sets the loader session's landing-page font size from the stored settings count.
 */
package app.ad.cpu

import android.view.View
import app.web.settings.SettingsStore
import com.baidu.mobads.sdk.api.CpuLpFontSize
import support.util.function.Consumer

class FontSizeListener(
    private val loader: CpuFeedLoader
) : Consumer<View> {
    override fun accept(o: View) {
        val mgr = loader.owner
        val count = SettingsStore.getInstance().getCount()
        // Counts 1 to 3 pick increasing sizes; any other count gives EXTRA_LARGE.
        mgr.fontSize = when (count) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            3 -> CpuLpFontSize.XX_LARGE
            else -> CpuLpFontSize.EXTRA_LARGE
        }
    }
}
