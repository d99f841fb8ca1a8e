/*
 * Feed item holding SDK content data and an optional callback run on click.
 */
package app.ad.cpu

import android.view.View
import app.ad.bridge.FeedItem
import com.baidu.mobads.sdk.api.IBasicCPUData
import support.util.function.Consumer

class CpuFeedItem : FeedItem() {
    lateinit var cpuData: IBasicCPUData
    var clickCallback: Consumer<View>? = null

    companion object
}
