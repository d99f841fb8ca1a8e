/*
 * Holds a flat set of optional string settings read from JSON and turns a few of them into boolean
 * switches. Most fields map to JSON keys through SerializedName, while n1, o1 and p1 carry a
 * ConfigStore annotation on their backing field. Each flag compares one field with a decoded
 * constant: the r_enable pair count as on when the field is absent, and the other two hold only on
 * a match.
 */
package ad.config

import com.google.gson.annotations.SerializedName

import app.util.text.codec.strings.StringDecoder
import common.strings.TextDecoder

/**
 * Every property is nullable, so a missing JSON key leaves null instead of failing; equality and
 * copy come from the data class, but toString is overridden below.
 */
data class AppConfig(
    @SerializedName("tool") val tool: String?,
    @field:ConfigStore("n1") val n1: String?,
    @field:ConfigStore("o1") val o1: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("ggl") val ggl: String?,
    @SerializedName("ccy") val ccy: String?,
    @SerializedName("wd") val wd: String?,
    @SerializedName("lottery") val lottery: String?,
    @SerializedName("yx") val yx: String?,
    @field:ConfigStore("p1") val p1: String?,
    @SerializedName("csy") val csy: String?,
    @SerializedName("r_enable") val rEnable: String?,
    @SerializedName("r_enable2") val rEnable2: String?,
    @SerializedName("r_report") val rReport: String?,
    @SerializedName("c_enable") val cEnable: String?
) {
    // True when r_enable is missing or matches the enabled value
    val isREnableOn: Boolean get() = rEnable?.let { it == TextDecoder.decode(byteArrayOf(), 213) } ?: true

    // Compares a non-empty r_report with the expected value
    val hasRReport: Boolean get() {
        // An empty r_report is turned into null here, so it behaves exactly like a missing one in
        // the comparison below.
        val v = rReport.takeIf { !it.isNullOrEmpty() } ?: null
        return v == TextDecoder.decode(byteArrayOf(), 1)
    }

    // True when r_enable2 is missing or matches the enabled value
    val isREnable2On: Boolean get() = rEnable2?.let { it == StringDecoder.decode(byteArrayOf(), 147) } ?: true

    // True when p1 matches the expected value
    val hasP1: Boolean get() = p1 == StringDecoder.decode(byteArrayOf(), 225)

    /**
     * Only tool, n1, o1, phone, lottery, ggl, ccy, yx, p1 and csy are printed; wd and the r_ and
     * c_ fields are left out, and a null field appears as the text null.
     */
    override fun toString(): String =
        TextDecoder.decode(byteArrayOf(), 37) + tool +
            TextDecoder.decode(byteArrayOf(), 73) + n1 +
            TextDecoder.decode(byteArrayOf(), 139) + o1 +
            TextDecoder.decode(byteArrayOf(), 101) + phone +
            StringDecoder.decode(byteArrayOf(), 75) + lottery + TextDecoder.decode(byteArrayOf(), 39) +
            ggl + StringDecoder.decode(byteArrayOf(), 111) + ccy +
            TextDecoder.decode(byteArrayOf(), 96) + yx +
            TextDecoder.decode(byteArrayOf(), 159) + p1 +
            StringDecoder.decode(byteArrayOf(), 7) + csy
}
