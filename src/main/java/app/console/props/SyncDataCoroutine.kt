/*
 * Publishes whether CacheMarker reports a marker into the SwitchState LiveData.
 */
package app.console.props

import app.environment.CacheMarker

/**
 *  同步数据协程
 */
private suspend fun syncData(viewModel: SwitchState) {
    viewModel.stateLiveData.value = CacheMarker.hasMarker()
}
