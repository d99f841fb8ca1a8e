/*
 * Restores the lottery board from a cached JSON string into the view model's live data, keeping it
 * only when its timestamp falls on the current day; an empty string or a stale board both fall
 * back to the default config with 30 columns.
 */
package app.lottery.viewmodel

import app.base.di.AppComponentInstance
import app.lottery.model.LotteryBoard
import app.lottie.overlay.DateUtils
import io.reactivex.functions.Consumer

class RewardConsumer<T>(
    val viewModel: LotteryViewModel
) : Consumer<String> {

    override fun accept(json: String) {
        // Any non-empty string goes straight to Gson, so malformed JSON throws out of accept
        // instead of reaching the default branch.
        if (json.isNotEmpty()) {
            // 反序列化恢复彩票配置
            val config = AppComponentInstance.baseAppComponent.gson()
                .fromJson(json, LotteryBoard::class.java)
            // 判断本地缓存日期不是今天
            if (DateUtils.isDifferentDay(config.timestamp)) {
                // 不是今天，初始化彩票配置
                viewModel.configLive.value = viewModel.createDefaultConfig()
                // 默认30列
                viewModel.countLive.value = 30
            } else {
                // 是今天，使用恢复的彩票配置
                viewModel.configLive.value = config
                // 恢复刮刮乐列数
                viewModel.countLive.value = config.columns
            }
        } else {
            // 初始化彩票配置
            viewModel.configLive.value = viewModel.createDefaultConfig()
            // 默认30列
            viewModel.countLive.value = 30
        }
    }
}
