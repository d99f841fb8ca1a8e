/*
 * Supplies this module's settings as a folder of three suspending commands, plus a message record
 * component, an icon and a preparation step. The first command kills background apps, the second
 * runs HighlightKeywordsTask on the background dispatcher to set the component's header and text,
 * and the third only waits. Each command pauses 700 ms and reports true. Preparation rejects a
 * missing or empty string source, then runs AdDelegate off the calling thread and returns its
 * result.
 */
package app.clean.scan

import app.crash.handler.PackageUtils
import app.db.dao.Command
import app.db.dao.Folder
import app.db.dao.MessageRecord
import app.module.registry.ModuleBase
import app.util.text.codec.TextDecoder
import cn.zandroidxyk.ulgctsclean.R
import common.text.StringDecoder
import core.coroutines.WorkDispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CleanItemProvider : ModuleBase() {

    override fun getConfig(): Folder {
        val commandList = mutableListOf<Command>()
        
        commandList.add(Command(StringDecoder.decode(byteArrayOf(), 170)) {
            PackageUtils.killBackgroundApps()
            delay(700)
            true
        })
        commandList.add(Command(StringDecoder.decode(byteArrayOf(), 230)) {
            withContext(WorkDispatchers.background) {
                // Receives this provider so the task can write into the same record that
                // getComponent returns.
                HighlightKeywordsTask(this@CleanItemProvider).invoke()
            }
            delay(700)
            true
        })
        commandList.add(Command(TextDecoder.decode(byteArrayOf(), 105)) {
            delay(700)
            true
        })

        return Folder(StringDecoder.decode(byteArrayOf(), 107), "", commandList)
    }

    override fun createComponent() = MessageRecord(
        7,
        TextDecoder.decode(byteArrayOf(), 100),
        TextDecoder.decode(byteArrayOf(), 101),
        "",
        StringDecoder.decode(byteArrayOf(), 79),
        StringDecoder.decode(byteArrayOf(), 57),
        TextDecoder.decode(byteArrayOf(), 98),
        StringDecoder.decode(byteArrayOf(), 248),
        StringDecoder.decode(byteArrayOf(), 36)
    ).apply {
        this.index = 21
        this.extra = ""
    }

    override fun getIconResId(): Int = R.drawable.qbo

    override suspend fun prepare(source: Any?): Boolean {
        val en = source as? String
        // The as? cast turns a non-string source into null, so a null, non-string or empty source
        // returns false without starting the delegate.
        if (en.isNullOrEmpty()) return false
        return withContext(WorkDispatchers.background) {
            AdDelegate(this@CleanItemProvider).invoke()
        }
    }
}
