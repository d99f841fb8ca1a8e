package app.clean.scan

import app.crash.handler.PackageUtils
import app.db.dao.Command
import app.db.dao.Folder
import app.db.dao.MessageRecord
import app.module.registry.ModuleBase
import app.util.text.TextDecoder
import cn.zandroidxyk.ulgctsclean.R
import strings.codec.StringDecoder
import util.coroutines.CoroutineUtils

class CleanupSettingsFactory : ModuleBase() {
    override fun getConfig(): Folder {
        val commands = mutableListOf<Command>()

        commands.add(Command(StringDecoder.decode(byteArrayOf(), 206), {
            PackageUtils.killBackgroundApps()
            CoroutineUtils.delay(700)
            true
        }))

        commands.add(Command(TextDecoder.decode(byteArrayOf(), 135), {
            CoroutineUtils.delay(700)
            true
        }))

        commands.add(Command(StringDecoder.decode(byteArrayOf(), 93), {
            CoroutineUtils.delay(700)
            true
        }))

        return Folder(StringDecoder.decode(byteArrayOf(), 21), "", commands)
    }

    override fun createComponent(): MessageRecord {
        return MessageRecord(
            2,
            StringDecoder.decode(byteArrayOf(), 101),
            TextDecoder.decode(byteArrayOf(), 111),
            "",
            StringDecoder.decode(byteArrayOf(), 42),
            StringDecoder.decode(byteArrayOf(), 236),
            StringDecoder.decode(byteArrayOf(), 30),
            TextDecoder.decode(byteArrayOf(), 97),
            "",
            false,
            512
        ).apply {
            index = 15
        }
    }

    override fun getIconResId(): Int {
        return R.drawable.i2p
    }
}
