package app.timesync.clock

import java.util.concurrent.atomic.AtomicBoolean

/**
 * 原子标记容器
 */
internal class AtomicFlagHolder {
    // 原子布尔值
    val isInitialized = AtomicBoolean(false)
}
