/*
 * Holds a feed configuration whose settings arrive as strings under short ConfigKey names,
 * alongside several lists of AdItem rule entries. Numeric settings are parsed on demand rather
 * than at load. Time texts go through LazyLongValue wrappers that give null when a text is blank,
 * equals a set marker or is not a number. Limit texts go through ConfigValue wrappers that clamp
 * parsed numbers to at least 1, and the interval uses a -1-sentinel cache. Switch texts become
 * booleans by equality with fixed decoded strings, and each wrapper's parser reads the current
 * field through a getter only when it runs.
 */
package ad.config

import app.common.config.value.ConfigValue
import app.config.update.StringDecoder
import app.text.builder.StringBuilders
import app.text.decode.TextDecoder
import com.google.gson.annotations.SerializedName
import java.util.concurrent.Callable

/**
 * Fields are private and read through the get/is methods below. The text fields hold raw strings
 * that the wrappers further down parse, so changing a field's type also means changing those
 * parsers.
 */
class FeedConfig {

    /**
     * Seven fields hold List<AdItem> rule lists (n, h, l, j, f2, i, m). All default to null, so
     * callers of their getters must handle a missing list.
     */
    @field:ConfigKey("n")
    private var pinnedRules: List<AdItem>? = null
    @field:ConfigKey("q")
    private var title: String? = null
    @field:ConfigKey("h")
    private var secondaryRules: List<AdItem>? = null
    @field:ConfigKey("p")
    private var description: String? = null
    @field:ConfigKey("l")
    private var rules: List<AdItem>? = null
    @field:ConfigKey("j")
    private var hotRules: List<AdItem>? = null
    @field:ConfigKey("f2")
    private var tabRules: List<AdItem>? = null
    @field:ConfigKey("r")
    private var link: String? = null
    @field:ConfigKey("i")
    private var tagRules: List<AdItem>? = null
    @field:ConfigKey("m")
    private var mainRules: List<AdItem>? = null
    @field:ConfigKey("o")
    private var label: String? = null
    /**
     * getInterval parses this with toIntOrNull, while IntervalFallback parses it with
     * toLongOrNull. A value above Int.MAX_VALUE such as 3000000000 therefore gives 0 from the
     * first and 3000000000 from the second.
     */
    @field:ConfigKey("e")
    private var intervalText: String? = StringDecoder.decode(byteArrayOf(), 107)
    @field:ConfigKey("f")
    private var footer: String? = ""

    @Transient
    @JvmField
    var cachedInterval: Long = -1L

    @field:ConfigKey("g")
    private var query: String? = ""
    /**
     * Raw cooldown text that cooldownValue parses, clamping any number below 1 up to 1.
     */
    @field:ConfigKey("k")
    private var cooldownText: String? = StringDecoder.decode(byteArrayOf(), 240)
    @field:ConfigKey("a4")
    private var pathPrefix: String? = StringDecoder.decode(byteArrayOf(), 14)
    @field:ConfigKey("a5")
    private var tool: String? = TextDecoder.decode(byteArrayOf(), 78)
    @field:ConfigKey("a6")
    private var toolUrl: String? = StringDecoder.decode(byteArrayOf(), 45)
    @field:ConfigKey("a7")
    private var imageUrl: String? = StringDecoder.decode(byteArrayOf(), 83)
    @field:ConfigKey("a8")
    private var feedUrl: String? = StringDecoder.decode(byteArrayOf(), 75)
    @field:ConfigKey("a9")
    private var header: String? = StringDecoder.decode(byteArrayOf(), 160)
    @field:ConfigKey("s")
    private var startTimeText: String? = TextDecoder.decode(byteArrayOf(), 48)
    @field:ConfigKey("t")
    private var endTimeText: String? = TextDecoder.decode(byteArrayOf(), 184)
    @field:ConfigKey("u")
    private var showTimeText: String? = StringDecoder.decode(byteArrayOf(), 187)
    @field:ConfigKey("v")
    private var showLimitText: String? = TextDecoder.decode(byteArrayOf(), 30)
    @field:ConfigKey("w")
    private var closeLimitText: String? = StringDecoder.decode(byteArrayOf(), 114)
    @field:ConfigKey("x")
    private var clickLimitText: String? = TextDecoder.decode(byteArrayOf(), 46)
    @field:ConfigKey("y")
    private var autoSwitch: String? = StringDecoder.decode(byteArrayOf(), 161)
    @field:ConfigKey("z")
    private var splashSwitch: String? = TextDecoder.decode(byteArrayOf(), 249)
    @field:ConfigKey("a1")
    private var bannerSwitch: String? = TextDecoder.decode(byteArrayOf(), 4)
    @field:ConfigKey("b1")
    private var category: String? = TextDecoder.decode(byteArrayOf(), 244)
    @field:ConfigKey("c1")
    private var keyword: String? = ""
    /**
     * Declared non-null, unlike most text fields. getRetryCount parses it and falls back to 3, so
     * a non-numeric value here means three retries.
     */
    @field:ConfigKey("d1")
    private var retryText: String = StringDecoder.decode(byteArrayOf(), 98)
    /**
     * Non-null like retryText; getReloadCount applies the same parse-or-3 rule to it.
     */
    @field:ConfigKey("e1")
    private var reloadText: String = StringDecoder.decode(byteArrayOf(), 73)
    @field:ConfigKey("f1")
    private var dialogSwitch: String? = TextDecoder.decode(byteArrayOf(), 33)
    @field:ConfigKey("g1")
    private var dialogText: String? = ""
    @field:ConfigKey("h1")
    private var dialogUrl: String? = StringDecoder.decode(byteArrayOf(), 60)
    @field:ConfigKey("i1")
    private var pushSwitch: String? = StringDecoder.decode(byteArrayOf(), 116)
    @field:ConfigKey("j1")
    private var videoSwitch: String? = StringDecoder.decode(byteArrayOf(), 41)
    @field:ConfigKey("a2")
    private var closeTimeText: String? = StringDecoder.decode(byteArrayOf(), 217)
    @field:ConfigKey("a3")
    private var lineText: String? = TextDecoder.decode(byteArrayOf(), 150)
    @field:ConfigKey("b2")
    private var requestLimitText: String? = StringDecoder.decode(byteArrayOf(), 255)
    @field:ConfigKey("c2")
    private var lineTag: String? = TextDecoder.decode(byteArrayOf(), 35)
    @field:ConfigKey("d2")
    private var url: String? = StringDecoder.decode(byteArrayOf(), 190)
    @field:ConfigKey("e2")
    private var extra: String? = TextDecoder.decode(byteArrayOf(), 45)
    @field:ConfigKey("g2")
    private var newsSwitch: String? = TextDecoder.decode(byteArrayOf(), 171)

    /**
     * Parses startTimeText when the callable runs. Like every LazyLongValue, it is built with an
     * IntervalFallback as its other constructor argument.
     */
    @Transient
    @JvmField
    val startTimeValue = LazyLongValue(object : Callable<Long?> {
        override fun call(): Long? {
            val key = getStartTimeText()
            // Null, empty, or a text equal to the decoded marker all give null before any parsing.
            // Otherwise toLongOrNull turns "1700" into 1700 and "17a" into null. The end, show and
            // close time wrappers repeat this pattern, each with its own marker.
            if (key != null && key.isNotEmpty() && key != StringDecoder.decode(byteArrayOf(), 26)) {
                return key.toLongOrNull()
            }
            return null
        }
    })

    @Transient
    @JvmField
    val endTimeValue = LazyLongValue(object : Callable<Long?> {
        override fun call(): Long? {
            val key = getEndTimeText()
            if (key != null && key.isNotEmpty() && key != StringDecoder.decode(byteArrayOf(), 22)) {
                return key.toLongOrNull()
            }
            return null
        }
    })

    @Transient
    @JvmField
    val showTimeValue = LazyLongValue(object : Callable<Long?> {
        override fun call(): Long? {
            val key = getShowTimeText()
            if (key != null && key.isNotEmpty() && key != TextDecoder.decode(byteArrayOf(), 166)) {
                return key.toLongOrNull()
            }
            return null
        }
    })

    @Transient
    @JvmField
    val closeTimeValue = LazyLongValue(object : Callable<Long?> {
        override fun call(): Long? {
            val key = getCloseTimeText()
            if (key != null && key.isNotEmpty() && key != StringDecoder.decode(byteArrayOf(), 117)) {
                return key.toLongOrNull()
            }
            return null
        }
    })

    @Transient
    @JvmField
    val pendingTimeValue = LazyLongValue(object : Callable<Long?> {
        override fun call(): Long? {
            val s = ""
            return if (s.isNotEmpty() && s != StringDecoder.decode(byteArrayOf(-71), 137)) s.toLongOrNull() else null
        }
    })

    @Transient
    @JvmField
    val delayTimeValue = LazyLongValue(object : Callable<Long?> {
        override fun call(): Long? {
            val s = ""
            return if (s.isNotEmpty() && s != TextDecoder.decode(byteArrayOf(), 180)) s.toLongOrNull() else null
        }
    })

    @Transient
    @JvmField
    val resetTimeValue = LazyLongValue(object : Callable<Long?> {
        override fun call(): Long? {
            val s = ""
            return if (s.isNotEmpty() && s != TextDecoder.decode(byteArrayOf(), 248)) s.toLongOrNull() else null
        }
    })

    /**
     * Built with ConstantValue(50) beside a parser that returns null for a missing, empty or
     * non-integer text. The click, close and request limits use the same shape.
     */
    @Transient
    @JvmField
    val showLimitValue = ConfigValue<Int>(ConstantValue(50), object : Callable<Int?> {
        override fun call(): Int? {
            val text = getShowLimitText()
            if (text != null && text.isNotEmpty()) {
                val number = text.toIntOrNull()
                if (number != null) {
                    // Clamps to a minimum of 1: "0" and "-5" both give 1 and "8" gives 8.
                    // "2147483648" fails toIntOrNull and gives null.
                    return maxOf(number, 1)
                }
            }
            return null
        }
    })

    @Transient
    @JvmField
    val clickLimitValue = ConfigValue<Int>(ConstantValue(50), object : Callable<Int?> {
        override fun call(): Int? {
            val text = getClickLimitText()
            if (text != null && text.isNotEmpty()) {
                val number = text.toIntOrNull()
                if (number != null) {
                    return maxOf(number, 1)
                }
            }
            return null
        }
    })

    @Transient
    @JvmField
    val closeLimitValue = ConfigValue<Int>(ConstantValue(50), object : Callable<Int?> {
        override fun call(): Int? {
            val text = getCloseLimitText()
            if (text != null && text.isNotEmpty()) {
                val number = text.toIntOrNull()
                if (number != null) {
                    return maxOf(number, 1)
                }
            }
            return null
        }
    })

    /**
     * The request limit has no delegated property below, so it is read from requestLimitValue
     * directly.
     */
    @Transient
    @JvmField
    val requestLimitValue = ConfigValue<Int>(ConstantValue(50), object : Callable<Int?> {
        override fun call(): Int? {
            val text = getRequestLimitText()
            if (text != null && text.isNotEmpty()) {
                val number = text.toIntOrNull()
                if (number != null) {
                    return maxOf(number, 1)
                }
            }
            return null
        }
    })

    /**
     * Same parse-and-clamp shape as the limits but in Long, built with ConstantLongValue(120L).
     * "0" gives 1, "300" gives 300 and "" gives null.
     */
    @Transient
    @JvmField
    val cooldownValue = ConfigValue<Long>(ConstantLongValue(120L), object : Callable<Long?> {
        override fun call(): Long? {
            val text = getCooldownText()
            if (text != null && text.isNotEmpty()) {
                val number = text.toLongOrNull()
                if (number != null) {
                    return maxOf(number, 1L)
                }
            }
            return null
        }
    })

    /**
     * Delegation calls ConfigValue's getValue operator on every read, so any caching is up to
     * ConfigValue. Only these five values are exposed as properties; showLimitValue,
     * requestLimitValue and cooldownValue must be read from their fields.
     */
    val startTime: Long by startTimeValue

    val endTime: Long by endTimeValue

    val showTime: Long by showTimeValue

    val clickLimit: Int by clickLimitValue

    val closeLimit: Int by closeLimitValue

    // Parsed once and cached; 0 when the interval text is missing or not a number.
    fun getInterval(): Long {
        // -1 is the unset marker, so an interval text of "-1" is parsed again on every call and
        // still returns -1.
        if (cachedInterval == -1L) {
            val text = intervalText
            val number = text?.toIntOrNull()
            // The text is parsed as Int, then widened: "45" caches 45, while "abc" or null caches
            // 0. Once a value is cached, later changes to intervalText are ignored until
            // cachedInterval is reset to -1.
            cachedInterval = number?.toLong() ?: 0L
        }
        return cachedInterval
    }

    fun getCooldownText(): String? = cooldownText
    fun getIntervalText(): String? = intervalText
    fun getPathPrefix(): String? = pathPrefix
    /**
     * The switch is on only when its text equals the decoded constant exactly, compared
     * case-sensitively. Each other is-method works the same way against its own constant.
     */
    fun isVideoOn(): Boolean = videoSwitch == TextDecoder.decode(byteArrayOf(), 37)
    fun getLink(): String? = link
    fun getDescription(): String? = description
    fun getCategory(): String? = category
    fun getDialogSwitch(): String? = dialogSwitch
    fun getRequestLimitText(): String? = requestLimitText
    fun getRetryText(): String = retryText
    fun isNewsOn(): Boolean = newsSwitch == TextDecoder.decode(byteArrayOf(), 13)
    fun getTabRules(): List<AdItem>? = tabRules
    /**
     * Any non-integer text, including an empty one, yields 3. Negative values such as "-2" pass
     * through unchanged, because unlike the limit wrappers there is no clamping here.
     */
    fun getRetryCount(): Int = retryText.toIntOrNull() ?: 3
    fun getEndTimeText(): String? = endTimeText
    fun getCloseTimeText(): String? = closeTimeText
    fun getCloseLimitText(): String? = closeLimitText
    fun getImageUrl(): String? = imageUrl
    fun getPushSwitch(): String? = pushSwitch
    fun isAutoOn(): Boolean = autoSwitch == TextDecoder.decode(byteArrayOf(), 1)
    fun getTagRules(): List<AdItem>? = tagRules
    fun getDialogUrl(): String? = dialogUrl
    fun getBannerSwitch(): String? = bannerSwitch
    fun getTitle(): String? = title
    fun isSplashOn(): Boolean = splashSwitch == TextDecoder.decode(byteArrayOf(), 194)
    fun getReloadText(): String = reloadText
    fun getMainRules(): List<AdItem>? = mainRules
    fun getRules(): List<AdItem>? = rules
    fun getHeader(): String? = header
    fun getShowTimeText(): String? = showTimeText
    fun getUrl(): String? = url
    fun getLabel(): String? = label
    fun getHotRules(): List<AdItem>? = hotRules
    fun isDialogOn(): Boolean = dialogSwitch == TextDecoder.decode(byteArrayOf(), 186)
    fun getShowLimitText(): String? = showLimitText
    fun getStartTimeText(): String? = startTimeText
    fun getClickLimitText(): String? = clickLimitText
    fun getPinnedRules(): List<AdItem>? = pinnedRules
    fun getVideoSwitch(): String? = videoSwitch
    fun getLineTag(): String? = lineTag
    fun getSecondaryRules(): List<AdItem>? = secondaryRules
    fun getTool(): String? = tool
    fun getKeyword(): String? = keyword
    fun getDialogText(): String? = dialogText
    fun isPushOn(): Boolean = pushSwitch == StringDecoder.decode(byteArrayOf(), 25)
    fun getExtra(): String? = extra
    fun getToolUrl(): String? = toolUrl
    fun getLineText(): String? = lineText
    /**
     * Same rule as getRetryCount, applied to reloadText.
     */
    fun getReloadCount(): Int = reloadText.toIntOrNull() ?: 3
    fun getQuery(): String? = query
    fun getFeedUrl(): String? = feedUrl
    fun isBannerOn(): Boolean = bannerSwitch == TextDecoder.decode(byteArrayOf(), 52)

    class AdItem {
        @SerializedName("path")
        var path: List<String>? = null
            private set
        @field:ConfigKey("k1")
        var name: String = ""
        @field:ConfigKey("l1")
        var indexText: String = ""
        @SerializedName("outNewsSw")
        var outNewsSwitch: String? = ""
            private set
        @field:ConfigKey("m1")
        private var extra: String? = ""
        @SerializedName("close")
        var close: String? = StringDecoder.decode(byteArrayOf(), 8)

        // Parsed-index cache with -1 as unset. @Transient keeps it out of serialized form, and
        // copy() seeds it.
        @Transient
        @JvmField
        var cachedIndex = -1

        // Parsed on first use; stays -1 while the index text is not a number.
        fun getIndex(): Int {
            if (cachedIndex == -1) {
                val number = indexText.toIntOrNull()
                // A malformed text leaves the cache at -1, so every later call retries the parse
                // and returns -1. A text of "-1" is likewise reparsed each time.
                if (number != null) {
                    cachedIndex = number
                }
            }
            return cachedIndex
        }

        fun isCloseEnabled(): Boolean {
            val value = close
            // A null or empty close text gives false before any comparison. Otherwise the entry
            // counts as closable only on an exact match with the decoded constant.
            return !value.isNullOrEmpty() && value == TextDecoder.decode(byteArrayOf(), 247)
        }

        // Field-by-field copy. It can assign private and private-set members because it runs
        // inside AdItem.
        fun copy(): AdItem {
            val item = AdItem()
            item.name = name
            item.indexText = indexText
            item.outNewsSwitch = outNewsSwitch
            // Assigns the same List reference, so the copy and the original share one path list.
            item.path = path
            item.extra = extra
            item.close = close
            // Calls getIndex rather than reading cachedIndex. This forces a parse on the source
            // first, so the copy starts with the parsed value, or -1 when the text is not a
            // number.
            item.cachedIndex = getIndex()
            return item
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 45)).append(name)
                .append(TextDecoder.decode(byteArrayOf(), 242)).append(indexText)
                .append(TextDecoder.decode(byteArrayOf(), 13)).append(path)
            // The returned text is whatever StringBuilders.finish produces from the builder, not
            // builder.toString() itself.
            return StringBuilders.finish(byteArrayOf(-47, -8), 246, builder)
        }
    }

    // Interval text as a number, or 60 when it is missing or malformed.
    inner class IntervalFallback : Callable<Long> {
        override fun call(): Long {
            // Empty text is treated like null, so both fall through to the decoded default on the
            // next line.
            val text = getIntervalText()?.takeIf { it.isNotEmpty() }
            // The decoded default is parsed the same way, and 60 applies only when that parse also
            // fails. A field value of "90" gives 90.
            val value = (text ?: StringDecoder.decode(byteArrayOf(), 216)).toLongOrNull()
            return value ?: 60L
        }
    }

    /**
     * It is inner so it can construct the inner IntervalFallback bound to the same FeedConfig.
     * Each time wrapper therefore receives a callable that reads this instance's intervalText.
     */
    inner class LazyLongValue(callable: Callable<Long?>) : ConfigValue<Long>(IntervalFallback(), callable)

    /** One step rule of a flow path (see [PathRuleBase]). */
    class PathRule : PathRuleBase()
}
