/*
 * Holds a report event that Gson fills by the SerializedName keys, with decoded defaults when
 * values are absent.
 */
package app.config.update

import app.strings.builder.StringBuilderDecoder
import app.strings.codec.ByteStringDecoder
import com.google.gson.annotations.SerializedName
import common.strings.StringDecoder

/**
 *
 * Report event data binder.
 */
data class ReportEvent(
    @SerializedName("atCtr") private val counter: String? = StringDecoder.decode(byteArrayOf(), 129),
    @SerializedName("atTime")
    private val time: Long = 0,
    @SerializedName("reportCtr")
    private val reportCounter: String? = ByteStringDecoder.decode(byteArrayOf(), 138),
    @SerializedName("actType")
    private val actionType: String = ByteStringDecoder.decode(byteArrayOf(), 10)
) {
    /**
     * The comparison uses String equality, not identity.
     */
    fun hasReportCounter() = reportCounter == StringDecoder.decode(byteArrayOf(), 86)

    fun hasCounter() = counter == StringDecoder.decode(byteArrayOf(), 163)

    fun getTime() = time

    /**
     * Any parse failure yields 0. For example, "12" gives 12, and "x" or "" gives 0.
     */
    val actionCode: Int
        get() {
            return try {
                Integer.parseInt(actionType)
            } catch (e: Exception) {
                0
            }
        }

    /**
     * Interleaves decoded labels with each field. It then passes the builder to appendDecoded and
     * returns that call's result.
     */
    override fun toString(): String {
        val builder = StringBuilder().apply{
            append(StringDecoder.decode(byteArrayOf(), 251))
            append(counter)
            append(StringDecoder.decode(byteArrayOf(), 97))
            append(time)
            append(ByteStringDecoder.decode(byteArrayOf(), 101))
            append(reportCounter)
            append(ByteStringDecoder.decode(byteArrayOf(), 92))
            append(actionType)
        }
        return StringBuilderDecoder.appendDecoded(byteArrayOf(), 244, builder)
    }
}
