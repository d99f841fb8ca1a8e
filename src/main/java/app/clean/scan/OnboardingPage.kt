/*
 * Defines a cleaning module: getConfig wraps the buildItems commands in a Folder, each command
 * being a lambda that does its step, waits 700 ms and returns true. findFragment's callback
 * records an index in type before it passes the result on.
 */
package app.clean.scan

import androidx.fragment.app.Fragment
import app.clean.scan.LazyDelegates.CoroutineUtils
import app.core.util.text.codec.StringCodec
import app.crash.handler.PackageUtils
import app.db.dao.Command
import app.db.dao.Folder
import app.db.dao.MessageRecord
import app.feed.callback.ResultCallback
import app.module.registry.ModuleBase
import app.ui.fragment.clean.CleanResultFragment
import cn.zandroidxyk.ulgctsclean.R
import guard.strings.StringDecoder

class OnboardingPage : ModuleBase() {

    /**
     * Starts at 1, and findFragment's callback overwrites it with the index it reports.
     */
    var type = 1

    override fun getConfig(): Folder {
        val cmds = mutableListOf<Command>()
        // Both branches add the same buildItems list, so type does not change the returned
        // commands.
        if (type == 2) {
            cmds.addAll(buildItems())
        } else {
            cmds.addAll(buildItems())
        }
        return Folder(StringCodec.decode(byteArrayOf(), 128), "", cmds)
    }

    // Each step pauses briefly before reporting success.
    fun buildItems(): List<Command> {
        val items = mutableListOf<Command>()
        // Only this first step kills background apps before its delay; the second step only waits.
        items.add(Command(StringCodec.decode(byteArrayOf(), 180), {
            PackageUtils.killBackgroundApps()
            CoroutineUtils.delay(700)
            true
        }))

        items.add(Command(StringDecoder.decode(byteArrayOf(), 219), {
            CoroutineUtils.delay(700)
            true
        }))
        return items
    }

    override fun findFragment(listener: ResultCallback<Fragment, Boolean>): Fragment {
        return CleanResultFragment.newInstance { fragment, success, index ->
            type = index
            listener.onResult(fragment, success)
        }
    }

    override fun createComponent(): MessageRecord {
        val component = MessageRecord(
            5,
            StringDecoder.decode(byteArrayOf(), 82),
            StringCodec.decode(byteArrayOf(), 248),
            "",
            StringCodec.decode(byteArrayOf(), 210),
            StringCodec.decode(byteArrayOf(), 45),
            StringDecoder.decode(byteArrayOf(), 32),
            StringCodec.decode(byteArrayOf(), 5),
            StringCodec.decode(byteArrayOf(), 182)
        )
        component.index = 17
        component.extra = ""
        return component
    }

    override fun getIconResId(): Int = R.drawable.vmu
}
