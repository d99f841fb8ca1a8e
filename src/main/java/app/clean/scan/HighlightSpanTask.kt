package app.clean.scan

import android.graphics.Color
import android.text.SpannableString
import app.text.decode.StringDecoder
import app.text.format.StringUtil

fun highlightSpanTask(view: CleanItemProvider): Boolean {
    val value = (1..10).random().toString()
    val builder = StringBuilder()
    StringUtil.appendWithText(byteArrayOf(), 101, builder, value)
    val text = StringUtil.finishDecoded(byteArrayOf(), 69, builder)

    val component = view.component
    val keys = arrayOf<String?>(value)
    val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 235))

    // Colors the first occurrence of each key inside the text
    val span = SpannableString(text)
    if (color != 0) {
        for (key in keys) {
            if (key != null) {
                val start = text.indexOf(key)
                if (start < 0) {
                    break
                }
                StringUtil.setColorSpan(color, span, start, key.length + start, 33)
            }
        }
    }
    component.description = span
    return true
}
