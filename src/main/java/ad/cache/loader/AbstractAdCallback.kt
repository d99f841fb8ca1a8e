/*
 * Holds the shared state of one ad callback: atomic flags for load, failure, exposure, click,
 * reward, show, close, pause and destroy, its creation time, and the timeout timer inherited from
 * TimeoutCallback. postStatus delivers each status change to the overridable onStatus on the main
 * thread.
 */
package ad.cache.loader

import android.os.Handler
import android.os.Looper
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 广告回调抽象基类
 * 
 * 提供状态分发和超时定时器功能
 */
abstract class AbstractAdCallback : TimeoutCallback() {

    /**
     * These five flags are var, so the AtomicBoolean object itself can be replaced; the later
     * flags are val.
     */
    @JvmField
    var clicked = AtomicBoolean(false)
    @JvmField
    var rewarded = AtomicBoolean(false)
    @JvmField
    var exposed = AtomicBoolean(false)
    @JvmField
    var destroyed = AtomicBoolean(false)

    @JvmField
    var paused = AtomicBoolean(false)

    /**
     * 主线程 Handler
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /**
     * 广告对象创建时间戳
     */
    @JvmField
    val createdAt = System.currentTimeMillis()

    /**
     * 计算从广告对象创建到当前的时间差
     * @return 时间差（毫秒）
     */
    fun getElapsedTime(): Long {
        // For example, an object created at 1000 and asked at 3500 returns 2500.
        return System.currentTimeMillis() - createdAt
    }

    /**
     * 是否已加载
     */
    @JvmField
    val loaded = AtomicBoolean(false)
    /**
     * 广告是否加载失败
     */
    @JvmField
    val failed = AtomicBoolean(false)

    /**
     * 是否已展示
     */
    @JvmField
    val shown = AtomicBoolean(false)
    /**
     * 是否已关闭
     */
    @JvmField
    val closed = AtomicBoolean(false)

    /**
     * 更新状态，在主线程分发
     */
    fun postStatus(state: AdStatus, message: String = "") {
        val updateTask = {
            onStatus(state, message)
        }
        // On the main thread onStatus runs before postStatus returns; from any other thread it is
        // queued on the main looper and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            updateTask()
        } else {
            handler.post { updateTask() }
        }
    }

    /**
     * 状态变化回调
     */
    open fun onStatus(state: AdStatus, message: String) {}


}
