/*
 * Builds a tip card whose config is a folder of three commands, each of which suspends for 700
 * milliseconds and then reports success. Only the first command does work before waiting: it calls
 * PackageUtils.killBackgroundApps and writes the returned value, wrapped in decoded text, into the
 * header of the component from getComponent. getConfig builds a new list of commands on each call.
 * The header changes only when the first command actually runs, not when the folder is built.
 */
package app.clean.scan

import app.db.dao.Command
import app.db.dao.Folder
import app.db.dao.MessageRecord
import app.module.registry.ModuleBase
import app.crash.handler.PackageUtils
import cn.zandroidxyk.ulgctsclean.R
import common.coroutine.CoroutineUtils

/**
 * 提示类组件 — 按顺序执行多条命令，每条命令等待片刻后返回成功。
 */
class ReminderTips : ModuleBase() {

    override fun createComponent(): MessageRecord {
        val record = MessageRecord(
            1,
            app.support.codec.StringDecoder.decode(byteArrayOf(), 4),
            common.codec.StringDecoder.decode(byteArrayOf(), 180),
            "",
            common.codec.StringDecoder.decode(byteArrayOf(), 18),
            app.support.codec.StringDecoder.decode(byteArrayOf(), 36),
            common.codec.StringDecoder.decode(byteArrayOf(), 14),
            app.support.codec.StringDecoder.decode(byteArrayOf(), 74),
            ""
        )
        record.index = 5
        return record
    }


    override fun getConfig(): Folder {
        val commands = mutableListOf<Command>()

        // 命令1: 执行后台处理，并把返回的数量写入 component 的 header
        commands.add(
            Command(app.support.codec.StringDecoder.decode(byteArrayOf(), 149)) {
                val cleanedApps = PackageUtils.killBackgroundApps()

                // 把处理结果作为数据附加到 component
                val component = getComponent()
                val builder = StringBuilder()
                // The value returned by killBackgroundApps is formatted into the builder, and a
                // decoded suffix is appended before the result replaces the header.
                app.support.text.TextBuilders.appendDecoded(byteArrayOf(), 134, builder, cleanedApps)
                component.header = (builder.append(common.codec.StringDecoder.decode(byteArrayOf(), 170)).toString())
                CoroutineUtils.delay(700)
                true
            }
        )

        // 命令2: 只等待片刻
        commands.add(
            Command(app.support.codec.StringDecoder.decode(byteArrayOf(), 21)) {
                CoroutineUtils.delay(700)
                true
            }
        )

        // 命令3: 只等待片刻
        commands.add(
            Command(app.support.codec.StringDecoder.decode(byteArrayOf(), 214)) {

                CoroutineUtils.delay(700)
                true
            }
        )
        // The folder gets a decoded title, an empty second argument and the three commands in the
        // order they were added.
        return Folder(common.codec.StringDecoder.decode(byteArrayOf(), 86), "", commands)
    }

    override fun getIconResId(): Int = R.drawable.smz
}
