/*
 * Turns a PathRule, passed as Any?, into text made of host, port and path with decoded separators,
 * then adds the joined rules and a closing ')' when rules exist.
 */
package app.console.props

import ad.config.FeedConfig.PathRule
import app.text.codec.TextDecoder
import app.text.concat.TextConcat
import support.strings.StringDecoder

/**
 *  将路径规则格式化为文本
 */
object AdItem : (Any?) -> String {
    override fun invoke(p1: Any?): String {
        return run {
            // 获取当前路径对应的条目
            val item = p1 as PathRule
            // Null or empty rules end the text with ']' right after the path.
            if (item.rules.isNullOrEmpty()) item.host + ":" + item.port + TextDecoder.decode(byteArrayOf(), 207) + item.path + "]"
            else {
                val builder = StringBuilder().append(item.host).append(':').append(item.port)
                    .append(StringDecoder.decode(byteArrayOf(), 86)).append(item.path)
                    .append(TextDecoder.decode(byteArrayOf(), 98))
                TextConcat.appendAndBuild(builder, item.rules!!.joinToString(TextDecoder.decode(byteArrayOf(), 129)) { it }, ')')
            }
        }
    }
}
