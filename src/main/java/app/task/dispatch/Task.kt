/*
 * Task pairs a tag and priority with a Runnable and a state flag, and takes a serial number from a
 * shared atomic counter when it is built. Equality and hashing use only the tag and priority, so
 * tasks with different serials can be equal.
 */
package app.task.dispatch

import java.util.concurrent.atomic.AtomicInteger
import lib.text.StringDecoder

/**
 * 可调度的任务
 */
class Task(val tag:String, val priority:Int) {
    /**
     * 任务状态
     */
    var state = STATE_EXECUTABLE

    /**
     * Must be assigned before the dispatcher runs the task, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var runnable:Runnable

    /**
     * The counter starts at 1, so the first task gets serial 1.
     */
    val serial = COUNT.getAndIncrement()

    companion object {

        private val COUNT = AtomicInteger(1)
        /**
         * 任务状态：可执行
         */
        const val STATE_EXECUTABLE = 1
        /**
         * 任务状态：在执行
         */
        const val STATE_RUNNING = 2

    }

    override fun toString():String {
        return '{'.toString()+tag+':'+priority+StringDecoder.decode(byteArrayOf(),
                        0x91)+serial+':'+hashCode()+'}'
    }

    override fun equals(other:Any?):Boolean {
        if (this!==other) {
            if (other is Task) {
                return ((tag==other.tag)&&(priority==other.priority))
            }
            return false
        }
        return true
    }

    override fun hashCode():Int {
        // For example, priority 2 gives 31 times the tag's hash plus 2.
        return (tag.hashCode()*31)+priority
    }
}
