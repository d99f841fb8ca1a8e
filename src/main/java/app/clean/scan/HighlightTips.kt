/*
 * Builds a tip card with no commands whose body shows a count taken from the screen-state ad
 * loader, with that count drawn in a colour and in bold. createComponent supplies the record, and
 * getConfig returns null, so there is nothing to run. prepare fills the body of the component
 * returned by getComponent. If the task registered under ExtraKeys.MODE_KEY is not a
 * ScreenStateAdLoader, prepare leaves the body untouched and still returns true.
 */
package app.clean.scan

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.ads.screen.loader.ScreenStateAdLoader
import app.api.constants.ExtraKeys
import app.db.dao.Folder
import app.db.dao.MessageRecord
import app.module.registry.ModuleBase
import ads.guard.HandlerRegistry
import cn.zandroidxyk.ulgctsclean.R

/**
 * 提示类组件 — 没有命令，准备阶段把带高亮数字的文本写入 component 的正文。
 */
class HighlightTips : ModuleBase() {

    override fun createComponent(): MessageRecord {
        val record = MessageRecord(
            9,
            app.support.codec.StringDecoder.decode(byteArrayOf(), 208),
            "",
            "",
            app.support.codec.StringDecoder.decode(byteArrayOf(), 119),
            common.codec.StringDecoder.decode(byteArrayOf(), 124),
            app.support.codec.StringDecoder.decode(byteArrayOf(), 65),
            "",
            "",
            false
        )
        record.index = 25
        return record
    }


    override fun getConfig(): Folder? {
        return null
    }

    override suspend fun prepare(data: Any?): Boolean {
        val task = HandlerRegistry.getInstance().getTask(ExtraKeys.MODE_KEY)
        if (task is ScreenStateAdLoader) {
            // The count shown is one less than cacheSize, so a cacheSize of 4 shows 3 and a
            // cacheSize of 0 shows -1.
            val builder = StringBuilder().append(task.cacheSize - 1)
            val countText = app.support.text.TextBuilders.appendDecodedToString(byteArrayOf(), 230, builder)
            val component = getComponent()

            val text = app.support.codec.StringDecoder.decode(byteArrayOf(), 154) + countText + ""
            val primaryColor = Color.parseColor(app.support.codec.StringDecoder.decode(byteArrayOf(), 217))
            val highlight = arrayOf<String?>(countText)
            val ssb = SpannableString(text)
            // 把每个关键字在文本中第一次出现的位置设为彩色加粗
            if (primaryColor != 0) {
                for (item in highlight) {
                    if (item != null) {
                        // Only the first occurrence is styled. A missing item ends the whole loop
                        // instead of moving on to the next item.
                        val indexOfFirst = text.indexOf(item)
                        if (indexOfFirst < 0) break
                        // The span end is exclusive, so a count text of length 5 found at index 10
                        // covers indices 10 through 14.
                        ssb.setSpan(ForegroundColorSpan(primaryColor), indexOfFirst, item.length + indexOfFirst, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        ssb.setSpan(StyleSpan(Typeface.BOLD), indexOfFirst, item.length + indexOfFirst, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    }
                }


            }
            component.body = ssb
        }

        return true
    }
    override fun getIconResId(): Int = R.drawable.uj9
}
