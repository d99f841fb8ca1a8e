package app.ad.pending

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * 等待队列。
 * 
 * 使用 ConcurrentLinkedQueue 实现无锁的线程安全队列。
 * 
 * @param T 队列中存储的元素类型
 */
class PendingQueue<T> {
    
    @JvmField
    val queue = ConcurrentLinkedQueue<T>()
}
