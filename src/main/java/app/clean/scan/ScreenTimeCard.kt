/*
 * Builds a card module whose text reports a usage duration, computed once at construction from a
 * fixed 27 h 13 min span scaled by the current battery level. createComponent puts that duration
 * into the card body and colors it, while getConfig supplies two steps that each wait 700 ms and
 * return true.
 */
package app.clean.scan

import android.graphics.Color
import android.text.SpannableString
import app.db.dao.Command
import app.db.dao.Folder
import app.db.dao.MessageRecord
import app.module.registry.ModuleBase
import app.common.ext.builder.BuilderFinisher
import app.common.text.codec.core.StringCodec
import ad.status.handler.BatteryMonitor
import cn.zandroidxyk.ulgctsclean.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import util.text.StringDecoder

/**
 * 使用时长卡片
 */
class ScreenTimeCard : ModuleBase(){

    @JvmField
    val timeText: String

    init {
        val since = TimeUnit.HOURS.toMillis(27) + TimeUnit.MINUTES.toMillis(13)
        // 按电量比例折算的使用时长（分钟）
        val usageTime = Math.round(since.toDouble() * BatteryMonitor.state.level / 100.0) / 1000 / 60
        // With 816 minutes, hour is 13 and minute is 36; under 60 minutes only the minute count is
        // shown.
        val hour = usageTime / 60
        val minute = usageTime - 60 * hour
        timeText = if (hour > 0) {
            hour.toString() + StringDecoder.decode(byteArrayOf(), 72) + minute + ""
        } else {
            minute.toString() + ""
        }
    }

    override fun getIconResId(): Int = R.drawable.gs0

    override fun getConfig(): Folder {
        val question = ArrayList<Command>()

        question.add(Command(StringCodec.decode(byteArrayOf(), 11), {
            // The first step replaces the component's header before its 700 ms wait.
            component.header = (StringDecoder.decode(byteArrayOf(), 17))
            delay(700)
            true
        }))

        question.add(Command(StringDecoder.decode(byteArrayOf(), 29), {
            delay(700)
            true
        }))

        return Folder(StringDecoder.decode(byteArrayOf(), 112), "", question)
    }

    override fun createComponent(): MessageRecord {
        val mainButton = StringDecoder.decode(byteArrayOf(), 30)
        val title = StringCodec.decode(byteArrayOf(), 57)
        val info = StringDecoder.decode(byteArrayOf(), 220)
        val secondButton = StringCodec.decode(byteArrayOf(), 40)
        val content = BuilderFinisher.finish(StringBuilder().append(StringCodec.decode(byteArrayOf(), 114)), timeText, '\u949f')
        // The key is built with the same finisher, duration text and suffix as the tail of
        // content, so indexOf can find it there.
        val keys = arrayOf(BuilderFinisher.finish(StringBuilder(), timeText, '\u949f'))
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 130))
        val interval = SpannableString(content)
        // 高亮时长文本
        if (color != 0) {
            for (key in keys) {
                // The loop stops at the first key missing from content, so keys after it get no
                // span.
                val start = content.indexOf(key)
                if (start < 0) {
                    break
                }
                BuilderFinisher.setColorSpan(color, interval, start, key.length + start, 33)
            }
        }
        val group = StringDecoder.decode(byteArrayOf(), 91)
        val record = MessageRecord(4, mainButton, title, "", info, secondButton, interval, group, "")
        record.index = 14
        return record
    }
}
