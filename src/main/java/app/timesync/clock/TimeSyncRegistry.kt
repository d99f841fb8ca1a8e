package app.timesync.clock

import app.base.component.AppComponentHolder
import com.tz.gg.appproxy.online.OnlineTimeWork
import java.util.concurrent.ConcurrentHashMap

/**
 * 时间校验器在此注册
 */
object TimeSyncRegistry {

    // 存储注册的校验器
    val callbacks = ConcurrentHashMap<String, TimeValidator>()
    /**
     * 注册自定义校验逻辑并立即安排网络时间同步
     * @param key 标识符
     * @param callback 包含 isValid 校验逻辑的回调
     */
    fun register(key: String, callback: TimeValidator) {
        callbacks[key] = callback
        OnlineTimeWork.enqueueDelayed(AppComponentHolder.baseAppComponent.context(), 0L)
    }
}
