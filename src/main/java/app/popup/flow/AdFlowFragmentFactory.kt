package app.popup.flow

import androidx.fragment.app.Fragment

import com.tz.gg.zz.popup.ui.PopupScenesFragment

import codec.strings.StringDecoder

import app.util.format.codec.StringUtil
import app.util.text.codec.TextDecoder

import app.flow.factory.FragmentFactory
import app.flow.factory.FragmentRequest
import app.cache.pages.loader.DownloadKeys
import app.module.registry.ModuleComparator
import app.module.registry.ModuleRegistry
import app.api.constants.IntentLauncher
import app.environment.EventDispatcher
import ad.config.FeedConfig.PathRule
import tasks.Action
import ad.status.handler.BatteryMonitor

class AdFlowFragmentFactory(
    val flowConfig: FragmentRequest
) : FragmentFactory {
    override fun attach(page: IntentLauncher) {
        page.slideDirection = 17
        page.setLayout(0, 0, 0, 0)
        page.requestCode = 1
        page.clearTop = false
        page.animated = true
    }

    override fun createFragment(
        config: PathRule,
        launchConfig: Action
    ): Fragment? {
        val cfg = flowConfig.toFlowPath()

        // 异或还原字节后连同流程参数一起上报
        val encoded = byteArrayOf()
        for (index in 12 downTo 1) encoded[index] = (encoded[index].toInt() xor encoded[index - 1].toInt()).toByte()
        encoded[0] = (encoded[0].toInt() xor 8).toByte()
        EventDispatcher.broadcast(String(encoded, Charsets.UTF_8), cfg.param)

        val targetId =
            when (config.type) {
                TextDecoder.decode(byteArrayOf(), 152) -> 25
                TextDecoder.decode(byteArrayOf(), 63) -> 23
                TextDecoder.decode(byteArrayOf(), 156),
                StringDecoder.decode(byteArrayOf(), 146) -> {
                    // 随机广告流：在可用且类型为 1 的模块中排序后随机选取一个，没有可选模块时为 -1
                    val m = ModuleRegistry.instance
                        .modules.values.filter {
                            it.isSupported(null) && it.component.type == 1
                        }
                        .sortedWith(ModuleComparator())
                    if (m.isEmpty()) {
                        -1
                    } else {
                        m.random().component.index
                    }
                }
                StringDecoder.decode(byteArrayOf(), 176) -> 26
                TextDecoder.decode(byteArrayOf(), 61) -> 15
                TextDecoder.decode(byteArrayOf(), 253) -> 20
                StringDecoder.decode(byteArrayOf(), 192) -> {
                    if (BatteryMonitor.state.charging == 1) {
                        13
                    } else {
                        14
                    }
                }
                StringDecoder.decode(byteArrayOf(), 178) -> 21
                TextDecoder.decode(byteArrayOf(), 109) -> {
                    val levelStage = BatteryMonitor.state.level / 10
                    ModuleRegistry.instance.findModule(17)?.component
                    17
                }

                else -> {
                    // NONE
                    -1
                }
            }

        if (targetId < 0) {
            val logger = DownloadKeys.instance.createFirstKeyStoreCopy()
            val builder = StringBuilder()
            StringUtil.appendWithValue(byteArrayOf(), 3, builder, targetId)
            logger.log(builder.append(TextDecoder.decode(byteArrayOf(), 164)).toString())
            return null
        }

        val adFlowParams = AdFlowParams(
            targetId,
            config.showClose
        ).apply {
            adName1 = cfg.getStepAdName(1)
            adName2 = cfg.getStepAdName(2)
            adName3 = cfg.getStepAdName(3)
            adName4 = cfg.getStepAdName(4)
            from = cfg.from
            flowKey = cfg.flowKey
            params = cfg.param.toMutableMap()
            autoPlay = flowConfig.enabled
        }

        // 异或还原字节后连同流程参数一起上报
        val encoded1 = byteArrayOf()
        for (index in 14 downTo 1) encoded1[index] = (encoded1[index].toInt() xor encoded1[index - 1].toInt()).toByte()
        encoded1[0] = (encoded1[0].toInt() xor 113).toByte()
        EventDispatcher.broadcast(String(encoded1, Charsets.UTF_8), cfg.param)

        return PopupScenesFragment.newInstance(adFlowParams)
    }

}
