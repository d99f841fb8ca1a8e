package app.console.props

import app.text.codec.TextDecoder
import app.text.concat.TextConcat
import kotlin.math.abs
import support.strings.StringDecoder

/**
 *  Expiry format function.
 *  Compares the elapsed seconds with the expiry and appends a freshness tag to the label.
 */
class ExpiryFormatter(private val expiry: Long, private val label: String) : io.reactivex.rxjava3.functions.Function<Long, String> {
    /**
     *  Formats the expiry with a tag that depends on whether the stored time is within the expiry.
     *
     *  @param p1 记录存储时间（毫秒）
     *  @return 标签、过期时间与标记拼接后的文本
     */
    override fun apply(p1: Long): String {
        // 记录存储时间
        val addTime = p1
        var timeTable = StringDecoder.decode(byteArrayOf(), 93)
        // 如果过期时间大于0，比较与当前时间相差的秒数
        if (expiry > 0) {
            //拿到当前时间
            val date = System.currentTimeMillis()
            //相差秒数在过期时间内则更换标记
            if (abs(date - addTime) / 1000 < expiry) timeTable = TextDecoder.decode(byteArrayOf(), 66)
        }
        // 将过期时间转化为字符串，-1 时使用固定文本
        val expiryDate = if (expiry != -1L) expiry.toString() else StringDecoder.decode(byteArrayOf(), 235)
        val builder = StringBuilder()
        builder.append(label)
        TextConcat.appendDecoded(byteArrayOf(9, 41), 51, builder, expiryDate)
        return TextConcat.appendDecodedAndBuild(byteArrayOf(), 36, builder, timeTable)
    }
}
