/*
 * Orders tasks by descending priority, for example 5 before 1.
 */
package app.task.dispatch

/**
 * 任务优先级比较器
 * 数字大的（高优先级）先出队
 */
internal object TaskComparator:Comparator<Task> {
    override fun compare(first:Task, second:Task):Int {
        return second.priority-first.priority
    }

}
