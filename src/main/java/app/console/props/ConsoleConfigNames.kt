package app.console.props

import ad.config.AppConfig
import ad.config.ChoiceGroup
import ad.config.FeedConfig
import ad.config.SdkConfig
import ad.config.TabConfig
import app.config.update.ConfigBundle
import com.tz.gg.appproxy.config.bean.WinMsg

// The debug consoles read the online config under names of their own; these map each of them
// onto the field of ConfigBundle / FeedConfig / SdkConfig that holds a value of that kind.

internal fun ConfigBundle.value(): FeedConfig? = cfgB
internal val ConfigBundle.feedConfig: FeedConfig? get() = cfgB
internal val ConfigBundle.count: SdkConfig? get() = msgCfg
internal val ConfigBundle.group: List<WinMsg>? get() = winMsgs
internal val ConfigBundle.feedback: ChoiceGroup? get() = cfgD
internal val ConfigBundle.extra: AppConfig? get() = cfgA
internal fun ConfigBundle.tab(): TabConfig? = cfgC

internal fun SdkConfig.getTag(): String = primaryTag

// Times (ms) of the feed's schedule.
internal val FeedConfig.firstDelay: Long get() = startTime
internal val FeedConfig.secondDelay: Long get() = endTime
internal val FeedConfig.thirdDelay: Long get() = showTime
internal val FeedConfig.fourthDelay: Long get() = closeTimeValue.value
internal val FeedConfig.fifthDelay: Long get() = getInterval()
internal val FeedConfig.sixthDelay: Long get() = cooldownValue.value

// Rule lists.
internal val FeedConfig.sdkRules: List<FeedConfig.AdItem>? get() = getPinnedRules()
internal val FeedConfig.rules: List<FeedConfig.AdItem>? get() = getRules()
internal val FeedConfig.detailRules: List<FeedConfig.AdItem>? get() = getSecondaryRules()
internal val FeedConfig.statusRules: List<FeedConfig.AdItem>? get() = getHotRules()
internal val FeedConfig.resultRules: List<FeedConfig.AdItem>? get() = getTabRules()
internal val FeedConfig.summaryRules: List<FeedConfig.AdItem>? get() = getTagRules()

// Limits.
internal val FeedConfig.sdkLimit: String? get() = getShowLimitText()
internal val FeedConfig.outNewsText: String? get() = getClickLimitText()
internal val FeedConfig.vc: String? get() = getCloseLimitText()
internal val FeedConfig.resultText: String? get() = getRequestLimitText()
internal val FeedConfig.cacheTtlText: String? get() = getCooldownText()

// Texts.
internal val FeedConfig.input: String? get() = getQuery()
internal val FeedConfig.cacheKey: String? get() = getKeyword()
internal val FeedConfig.title: String? get() = getTitle()
internal val FeedConfig.pathPrefix: String? get() = getPathPrefix()
internal val FeedConfig.tag: String? get() = getLineTag()
internal val FeedConfig.appid: String? get() = getLabel()
internal val FeedConfig.code: String? get() = getCategory()
internal val FeedConfig.resultCode: String? get() = getDialogSwitch()
internal val FeedConfig.resultName: String? get() = getDialogText()
internal val FeedConfig.summary: String? get() = getHeader()
internal val FeedConfig.value: String? get() = getExtra()
