package com.tz.gg.zz.popup.ui

import base.feature.task.core.common.observer.FinishObserver
import kotlinx.coroutines.CoroutineScope

// 首次可见时执行的挂起任务
internal fun runFirstVisible(observer: FinishObserver): suspend CoroutineScope.() -> Unit = {
    observer.onFinish()
}
