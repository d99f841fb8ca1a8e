package app.ads.dialog

import ad.config.FeedConfig
import app.environment.WeightedPool
import com.tz.gg.pipe.AdsException
import encoding.text.TextDecoder

/**
 * 路径选择器
 */
internal object AdSelector {

    /**
     * 按权重从列表中选择路径
     */
    fun selectBest(paths: List<FeedConfig.PathRule>): FeedConfig.PathRule {
        if (paths.isEmpty()) {
            throw AdsException(31, TextDecoder.decode(byteArrayOf(), 193))
        }
        
        // 使用 WeightedPool 进行加权选择
        // 权重字段在 FeedConfig.PathRule.weight 中
        val pool = WeightedPool<FeedConfig.PathRule>()
        paths.forEach { path ->
            pool.add(WeightedPool.WeightedItem(path), path.weight)
        }
        
        return try {
            pool.next()
        } catch (e: Exception) {
            throw AdsException(32, e.message.toString())
        }
    }
}
