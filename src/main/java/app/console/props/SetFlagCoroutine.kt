package app.console.props

import app.config.update.ConfigStore
import app.weather.ui.showToast
import support.strings.StringDecoder

/**
 *  Update coroutine.
 */
private suspend fun setFlagCoroutine(viewModel: SwitchState) {
    // 设置更新标志
    ConfigStore.update(true)
    // 显示提示
    showToast(viewModel.context, StringDecoder.decode(byteArrayOf(), 229))
}
