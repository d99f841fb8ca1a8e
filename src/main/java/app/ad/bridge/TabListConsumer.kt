/*
 * Rebuilds the tab strip from a list of item statuses and keeps only the active ones. Each active
 * item becomes a tab showing a scaled text view. The filtered list is then stored on the owning
 * fragment, and a TabSetupTask is queued on its lifecycle queue to attach the pager. The loading
 * indicator is hidden last.
 */
package app.ad.bridge

import androidx.core.content.ContextCompat
import app.cache.pages.loader.DownloadKeys
import app.ui.tabs.MainTabsBinding
import app.lib.arch.lifecycle.queue.getLifeQueue
import cn.zandroidxyk.ulgctsclean.R
import com.tz.gg.kits.textscale.TextScaleTextView
import io.reactivex.rxjava3.functions.Consumer

class TabListConsumer<T>(private val owner: TabsFragment) : Consumer<List<ItemStatus>> {
    override fun accept(param: List<ItemStatus>) {
        val logger = DownloadKeys.instance.createFirstKeyStoreCopy()
        // XOR-chained string, decoded from the last byte down
        val prefixBytes = byteArrayOf()
        for (index in 19 downTo 1) prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[index - 1].toInt()).toByte()
        prefixBytes[0] = (41 xor prefixBytes[0].toInt()).toByte()
        // The logged count covers every received item, before the active filter runs.
        logger.debug(StringBuilder().append(String(prefixBytes, Charsets.UTF_8)).append(' ').append(param.size).toString())
        val tabs = (owner.requireBinding() as MainTabsBinding).tabs
        tabs.O0()
	    val adds = ArrayList<ItemStatus>()
	    for (i in param) if (i.isActive) adds.add(i)
	    // Text size is scaleFactor times 18 in unit 1, which is dip in Android's TypedValue. The
	    // second addTab argument is true only while tabs.oOOOo0o is still empty.
	    for (it in adds) tabs.addTab(tabs.newTab().apply { val context = owner.requireContext(); o0OOo0oo = TextScaleTextView(context).apply { textScaler.apply { baseTextSize = 18f; textSizeUnit = 1; textView.setTextSize(1, scaleFactor * 18f) }; setText(it.label); setTextColor(ContextCompat.getColorStateList(context, R.color.era)) }; oOOooOoO() }, tabs.oOOOo0o.isEmpty())
        owner.tabItems = adds
        owner.pendingPages.getAndSet(adds)
        // Posting instead of running inline means tabItems and pendingPages are already set when
        // the queued task runs.
        owner.getLifeQueue().post(TabSetupTask(owner))
        owner.showLoading(false, null)
    }

}
