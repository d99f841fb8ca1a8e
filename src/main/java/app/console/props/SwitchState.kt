package app.console.props

import app.base.mvvm.BaseViewModel
import support.lifecycle.LiveData2

/**
 *  开关状态类
 *  作用：管理存储状态
 *  主要功能：封装存储标志为LiveData，观察状态变化
 */
class SwitchState : BaseViewModel() {
    // 存储标志的LiveData
    @JvmField
    val stateLiveData = LiveData2<Boolean>()
}
