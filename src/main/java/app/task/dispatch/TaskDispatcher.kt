/*
 * Keeps pending tasks in a priority queue and tries to run the head whenever a task is added or
 * cancelled. A priority-1 head dispatched without force is posted to a main-looper handler for 150
 * ms, and handleMessage then dispatches it again with force. Each time a task that is not
 * executable is dispatched, a shared depth counter goes up, and past 3 that task is cancelled.
 */
package app.task.dispatch

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.PriorityQueue
import lib.text.StringDecoder
import com.guard.core.text.codec.TextCipher
import com.app.common.handler.FinishObserver
import com.shared.kit.base.debug.log.LogFactory

/**
 * 任务优先级队列
 */
internal object TaskDispatcher:Handler.Callback {
    @JvmStatic
    private val label = String(unmask(byteArrayOf(),
            0xb0), Charsets.UTF_8)
    @JvmStatic
    private val logger = LogFactory.create(String(unmask(
            byteArrayOf(), 0xba), Charsets.UTF_8))
    /**
     * 优先级队列
     */
    private val queue by lazy(QueueFactory)
    /**
     * 用于将所有任务同步到UI线程
     */
    private val handler by lazy(HandlerFactory)
    /**
     * 连续分发到不可执行任务的次数
     */
    private var depth = 0

    /**
     * Only code 1, which dispatchTask posts for delayed tasks, is handled, and every message is
     * reported as consumed.
     */
    override fun handleMessage(message:Message):Boolean {
        when (message.what) {
            1    -> {
                logger.debug(String(unmask(
                        byteArrayOf(),
                        0x8e), Charsets.UTF_8) + message.obj)
                // Force makes the delay 0, so the task is not posted again.
                dispatchTask(message.obj as Task, true)
            }
        }
        return true
    }
    /**
     * 执行指定任务
     */
    private fun dispatchTask(task:Task, force:Boolean) {
        // 不为可执行状态
        if (task.state!=Task.STATE_EXECUTABLE) {
            // Depth counts calls across all tasks, not per task. Calls one to four raise it from 0
            // to 4, and the fifth call cancels the task.
            if (depth>3) {
                // 超出阀值，抛弃任务
                logger.debug(StringDecoder.decode(
                        byteArrayOf(),
                        0xe6))
                // cancelTask re-dispatches the new head, so this can recurse while depth stays
                // above 3.
                cancelTask(task.serial)
            } else {
                // 计数增加
                depth++
            }
            logger.debug(String(unmask(
                    byteArrayOf(),
                    0xfd), Charsets.UTF_8)+' '+task+TextCipher.decode(
                    byteArrayOf(), 0xce)+depth)
            return
        }
        // Depth is reset only when an executable task reaches this point.
        depth = 0
        // 仅优先级为1且非强制执行时延时处理
        val delay = if (force or (task.priority!=1)) 0L else 150L
        logger.debug(String(unmask(byteArrayOf(),
                0xd3), Charsets.UTF_8)+','+task+String(
                        unmask(byteArrayOf(), 0xff),
        Charsets.UTF_8)+delay)
        if (delay==0L) {
            // A forced task that returns from the handler may now be behind a task with higher
            // priority enqueued meanwhile. In that case it stays queued and does not run.
            queue.any { it.priority>task.priority }.also {
                // 检查是否有高优任务正在排队中
                if (it) {
                    logger.debug(String(unmask(
                            byteArrayOf(), 0xd3), Charsets.UTF_8)+' '+task.tag+' '+String(unmask(
                            byteArrayOf(), 0xf3), Charsets.UTF_8))
                    return
                }
            }
            logger.debug(StringDecoder.decode(byteArrayOf(), 0x55)+task.state+TextCipher.decode(
                    byteArrayOf(), 0xd5)+task)
            if (task.state==Task.STATE_EXECUTABLE) {
                logger.info(task.toString()+TextCipher.decode(
                        byteArrayOf(), 0xf7))
                // The state is set before the run, so any later dispatch of this same task takes
                // the non-executable branch.
                task.state = Task.STATE_RUNNING
                // Runs on the calling thread. The task stays in the queue until cancelTask is
                // called with its serial.
                task.runnable.run()
            }
        } else {
            // Code 1 matches handleMessage.
            handler.obtainMessage(1).also {
                it.obj = task
                handler.sendMessageDelayed(it, delay)
            }
        }
    }
    /**
     * 根据序号取消任务
     */
    fun cancelTask(serial:Int) {
        // Linear scan that removes at most the first task with this serial. If nothing matches,
        // the head is still dispatched.
        queue.iterator().let {
            while (it.hasNext()) {
                val task = it.next()
                if (task.serial!=serial) {
                    continue
                }
                logger.debug(String(unmask(
                        byteArrayOf(),
                        0x97), Charsets.UTF_8)+task)
                it.remove()
                break
            }
        }
        logger.debug(String(unmask(byteArrayOf(),
                0xc8), Charsets.UTF_8)+' '+serial)
        queue.peek()?.let {
            dispatchTask(it, false)
        }
    }
    /**
     * 根据优先级入列
     */
    fun enqueue(task:Task) {
        logger.debug(String(unmask
                                       (byteArrayOf(), 0x6d),
                Charsets.UTF_8)+task)
        // 入队
        synchronized(this) {
            // Only the add is inside the lock on this object.
            queue.add(task)
        }
        // 发送
        queue.peek()?.let {
            dispatchTask(it, false)
        }
    }

    /**
     * 逐字节与前一字节异或，首字节与密钥异或，还原字节数组
     */
    private fun unmask(bytes:ByteArray, key:Int):ByteArray {
        // Walks backward so each byte is XORed with the unchanged previous byte. For example,
        // [a,b,c] with key k becomes [a^k, a^b, b^c]. The input array is changed in place.
        for (i in bytes.size-1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i-1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return bytes
    }

    /**
     * Built on the queue's first access, with capacity 5 that grows as needed.
     */
    private object QueueFactory:() -> PriorityQueue<Task> {
        override fun invoke():PriorityQueue<Task> {
            // 初始容量为5
            return PriorityQueue(5, TaskComparator)
        }
    }

    private object HandlerFactory:() -> Handler {
        override fun invoke():Handler {
            // This object is the callback and the main looper is the target.
            return FinishObserver(TaskDispatcher,
                    Looper.getMainLooper())
        }
    }
}
