package app.clean.scan

import app.db.dao.Command
import app.db.dao.Folder
import app.db.dao.MessageRecord
import app.module.registry.ModuleBase
import cn.zandroidxyk.ulgctsclean.R
import core.state.CountStore
import core.text.build.StringAppender
import core.text.decode.StringDecoder
import kit.async.delay
import support.strings.StringCipher

/**
 * Module card that provides three commands, each pausing briefly before reporting success.
 */
class CleanCardProvider : ModuleBase() {
    override fun getConfig(): Folder {
            val cmds = mutableListOf<Command>()
            cmds.add(Command(StringDecoder.decode(byteArrayOf(), 103)) {
                // Writes the current count into the card's header before pausing.
                val count = CountStore.count()
                val builder = StringBuilder()
                StringAppender.appendDecoded(byteArrayOf(), 129, builder, count)
                component.header = builder.append(StringDecoder.decode(byteArrayOf(), 5)).toString()
                delay(700L)
                true
            })
            cmds.add(Command(StringDecoder.decode(byteArrayOf(), 134)) {
                delay(700L)
                true
            })
            cmds.add(Command(StringDecoder.decode(byteArrayOf(), 87)) {
                delay(700L)
                true
            })
            return Folder(StringCipher.decode(byteArrayOf(), 227), "", cmds)
        }

    override fun createComponent() = MessageRecord(
        1,
        StringCipher.decode(byteArrayOf(), 217),
        StringDecoder.decode(byteArrayOf(), 114),
        "",
        StringDecoder.decode(byteArrayOf(), 111),
        StringDecoder.decode(byteArrayOf(), 104),
        StringCipher.decode(byteArrayOf(), 225),
        StringCipher.decode(byteArrayOf(), 13),
        ""
    ).apply { index = 7 }

    override fun getIconResId(): Int = R.drawable.csy
}
