/*
 * Fetches the config through the shared HTTP service and wraps the outcome in a Result: code 0
 * with the entity on success, or code 1 with the exception message on failure.
 */
package app.config.helper

import app.common.util.text.codec.StringDecoder
import app.config.base.ad.data.store.AdConfigStore
import app.config.base.result.Result
import app.net.http.core.manager.HttpManager

private class LoadConfigCoroutine {
    suspend fun run() {
        try {
            val configEntity =
                ConfigHelper.startRequest(HttpManager.getInstance().service)
            //成功
            Result(0, StringDecoder.decode(byteArrayOf(), 237), configEntity)
        } catch (e: Exception) {
            e.printStackTrace()
            //失败
            Result(1, e.message)
        }.also {
            // This runs on both paths, so either outcome reaches configResult.
            AdConfigStore.getInstance().configResult.publish(it)
        }
    }

}
