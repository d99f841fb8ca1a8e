/*
 * SDK settings parsed from JSON. The news-ad fields stay strings so that any text survives
 * parsing, and the getters turn them into numbers with toIntOrNull and a fixed fallback.
 */
package ad.config

import app.common.text.codec.strings.StringCodec
import app.environment.StringDecoder
import com.google.gson.annotations.SerializedName

class SdkConfig {

    /**
     * Unlike the other fields, sdkType has a public setter, so it can be changed after parsing.
     */
    @SerializedName("sdkType")
    var sdkType = ""

    @SerializedName("appid")
    var appid = ""
        private set

    @SerializedName("code")
    var code = ""
        private set

    @SerializedName("appkey")
    var appkey = ""
        private set

    @SerializedName("list_msg")
    var listMsg = ""
        private set

    @field:JsonKey("s1")
    var primaryTag = ""
        private set

    @field:JsonKey("t1")
    var secondaryTag = ""
        private set

    @SerializedName("video_back")
    var videoBack = ""
        private set

    @SerializedName("video_base")
    var videoBase = ""
        private set

    @SerializedName("related_msg")
    var relatedMsg = ""
        private set

    @SerializedName("useNewsAd")
    private var useNewsAd: String = StringCodec.decode(byteArrayOf(), 198)

    @SerializedName("newsFirstAd")
    private var newsFirstAd: String = StringCodec.decode(byteArrayOf(), 120)

    @SerializedName("newsAdInterval")
    private var newsAdInterval: String = StringCodec.decode(byteArrayOf(), 61)

    @SerializedName("newsFont")
    private var newsFont: String = StringDecoder.decode(byteArrayOf(), 174)


    /**
     * Compares sdkType with a decoded constant; isSdkTypeTwo does the same with a different
     * constant.
     */
    fun isSdkTypeOne() = sdkType == StringDecoder.decode(byteArrayOf(), 191)

    /**
     * Parses newsFirstAd: "4" gives 4, and text that is not a number, such as "x", gives the
     * fallback 1.
     */
    fun getNewsFirstAd() = newsFirstAd.toIntOrNull() ?: 1

    fun getNewsAdInterval() = newsAdInterval.toIntOrNull() ?: 3

    /**
     * True only when useNewsAd parses to exactly 1; "0", "2" or text that is not a number all give
     * false.
     */
    fun isUseNewsAd() =(useNewsAd.toIntOrNull()?:0)==1

    fun getNewsFontType() = newsFont.toIntOrNull() ?: 1
    fun isSdkTypeTwo() = sdkType== StringCodec.decode(byteArrayOf(), 138)

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 223)
            StringCodec.decode(byteArrayOf(), 4)
            StringDecoder.decode(byteArrayOf(), 111)
        }
    }

    /**
     * Builds a bracketed summary of sdkType, appid and the four news fields as raw strings, so a
     * value that does not parse appears as stored; code, appkey, the message fields and the video
     * fields are left out.
     */
    override fun toString() = buildString {
        append(StringDecoder.decode(byteArrayOf(), 36))
        append(sdkType)
        append(StringCodec.decode(byteArrayOf(), 75))
        append(appid)
        append(StringCodec.decode(byteArrayOf(), 144))
        append(useNewsAd)
        append(StringCodec.decode(byteArrayOf(), 188))
        append(newsFirstAd)
        append(StringCodec.decode(byteArrayOf(), 143))
        append(newsAdInterval)
        append(StringCodec.decode(byteArrayOf(), 64))
        append(newsFont)
        append(']')
    }
}
