package app.clean.scan

import app.module.registry.ModuleBase
import app.crash.handler.PackageUtils
import app.db.dao.Command
import app.db.dao.Folder
import app.db.dao.MessageRecord
import app.text.decode.StringDecoder
import app.text.format.StringUtil
import cn.zandroidxyk.ulgctsclean.R
import kotlinx.coroutines.delay
import lib.strings.TextDecoder

class ConfigEvent : ModuleBase() {
    override fun getConfig(): Folder {
            val actions = mutableListOf<Command>()

            actions.add(Command(TextDecoder.decode(byteArrayOf(), 41), {
                val killed = PackageUtils.killBackgroundApps()
                val builder = StringBuilder()
                StringUtil.appendWithNumber(byteArrayOf(), 145, builder, killed)
                component.header = builder.append(TextDecoder.decode(byteArrayOf(), 156))
                    .append((15..25).random())
                    .append(StringDecoder.decode(byteArrayOf(), 246)).toString()
                delay(700)
                true
            }))
            actions.add(Command(TextDecoder.decode(byteArrayOf(), 144), { delay(700); true }))
            actions.add(Command(StringDecoder.decode(byteArrayOf(), 234), { delay(700); true }))

            return Folder(StringDecoder.decode(byteArrayOf(), 86), "", actions)
        }

    override fun createComponent() = MessageRecord(
        1,
        StringDecoder.decode(byteArrayOf(), 146),
        TextDecoder.decode(byteArrayOf(), 217),
        "",
        TextDecoder.decode(byteArrayOf(), 175),
        StringDecoder.decode(byteArrayOf(), 100),
        StringDecoder.decode(byteArrayOf(), 206),
        StringDecoder.decode(byteArrayOf(), 93),
        "",
        false,
        512
    ).apply { index = 2 }

    override fun getIconResId() = R.drawable.csy
}
