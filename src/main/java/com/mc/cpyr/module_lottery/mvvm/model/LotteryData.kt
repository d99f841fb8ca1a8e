package com.mc.cpyr.module_lottery.mvvm.model

/** The day's lottery state: spins left of [totalCount], auto-spin, the spin-count tasks, and the day it was made. */
data class LotteryData(
    var remainCount: Int = 30,
    val totalCount: Int = 30,
    var autoLottery: Boolean = false,
    val taskList: List<TaskItem> = listOf(TaskItem(5), TaskItem(10), TaskItem(15)),
    val timestamp: Long = System.currentTimeMillis()
) {
    /** A task: spin [target] times; [isReached] once [progress] gets there. */
    data class TaskItem(
        val target: Int,
        var progress: Int = 0,
        var isReached: Boolean = false
    )
}
