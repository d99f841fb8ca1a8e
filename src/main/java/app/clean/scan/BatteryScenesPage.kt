/*
 * Decides whether a battery scene should be offered and supplies its steps, icon, record and
 * result screen. prepare counts battery records in the INITIAL state from the last half hour on
 * the IO dispatcher, and goes ahead only when there are at least ten. When it goes ahead, it puts
 * the count in the component footer and empties the table.
 */
package app.clean.scan

import androidx.fragment.app.Fragment
import app.base.core.di.app.holder.BaseAppHolder
import app.db.dao.Command
import app.db.dao.Folder
import app.db.dao.MessageRecord
import app.module.registry.ModuleBase
import app.ui.fragment.clean.CleanResultFragment
import app.router.log.RouteLogger
import app.feed.callback.ResultCallback
import ad.status.handler.BatteryMonitor
import app.crash.handler.PackageUtils
import app.text.codec.core.impl.StringDecoder
import cn.zandroidxyk.ulgctsclean.R
import com.tz.gg.zz.popup.entity.ScenesBatteryDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import lib.text.TextDecoder

class BatteryScenesPage : ModuleBase() {
    /**
     * Both the database and its DAO are built lazily from the application on first use and then
     * reused.
     */
    private val databaseSource by lazy { ScenesBatteryDatabase.getInstance(BaseAppHolder.baseAppComponent.application()) }
    private val database by lazy { databaseSource.batteryDao() }
    override suspend fun prepare(param: Any?): Boolean {
        var now = System.currentTimeMillis()
        var before = BatteryMonitor.State.INITIAL
        // The window is 30 × 60 × 1000 = 1,800,000 ms, so it covers the thirty minutes before now.
        var since = now - 30 * 60 * 1000
        // Only the size of the matching list is kept.
        val list = withContext(Dispatchers.IO) { database.findBefore(before, since, now).size }
        RouteLogger.logger.write("${StringDecoder.decode(byteArrayOf(), 157)} ${TextDecoder.decode(byteArrayOf(), 97)}$list")
        // With 9 records this returns false and leaves the footer and table untouched; with 12,
        // the footer becomes "12".
        if (list < 10) return false
        component.footer = list.toString()
        // 这里加一个清理步骤
        database.clear()
        return true
    }

    override fun getIconResId(): Int {
        return R.drawable.vmu
    }

    override fun getConfig(): Folder {
        var subPages = ArrayList<Command>()
        subPages.add(Command(TextDecoder.decode(byteArrayOf(), 87)) {
            database.clear()
            true
        })
        subPages.add(Command(TextDecoder.decode(byteArrayOf(), 141)) {
            // Kills background apps, then holds the step for 700 ms before reporting success.
            PackageUtils.killBackgroundApps()
            delay(700)
            true
        })
        // Only waits 700 ms, then reports success.
        subPages.add(Command(TextDecoder.decode(byteArrayOf(), 248)) {
            delay(700)
            true
        })
        return Folder(TextDecoder.decode(byteArrayOf(), 210), "", subPages)
    }

    override fun createComponent(): MessageRecord {
        // The index and extra are set on the new record after it is constructed.
        return MessageRecord(8, StringDecoder.decode(byteArrayOf(), 91), TextDecoder.decode(byteArrayOf(), 108), "", TextDecoder.decode(byteArrayOf(), 134), StringDecoder.decode(byteArrayOf(), 241), TextDecoder.decode(byteArrayOf(), 190), TextDecoder.decode(byteArrayOf(), 18), TextDecoder.decode(byteArrayOf(), 12)).apply { index = 23 }.apply { extra = "" }
    }

    override fun findFragment(callback: ResultCallback<Fragment, Boolean>): Fragment {
        // Passes the fragment and done flag to the callback and drops the third argument.
        return CleanResultFragment.newInstance { fragment, done, _ -> callback.onResult(fragment, done) }
    }
}
