/*
 * Handles a true signal by lengthening the loader's delay. It then replaces any running request
 * job with a new main-thread job, which requests an ad only if module 25 loads.
 */
package app.ads.screen.loader

import android.text.format.DateUtils
import android.util.Log
import app.module.registry.ModuleRegistry
import app.res.text.codec.StringCipher
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import util.text.StringDecoder

/**
 * 收到 true 时, 按次数延长间隔, 取消上一次请求并按配置 25 重新请求
 */
@Suppress("EXPERIMENTAL_API_USAGE")
class BaseBindingFragment(private val owner: ScreenStateAdLoader) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        if (t) {
            Log.d(StringDecoder.decode(byteArrayOf(), 101), StringCipher.decode(byteArrayOf(), 160))
            // The count is incremented before the multiply, so the first signal gives a 3,600,000
            // ms delay and the second gives 7,200,000 ms.
            owner.delayMillis = ++owner.retryCount * DateUtils.HOUR_IN_MILLIS
            val adConfig = ModuleRegistry.getInstance().getModule(25)
            // If the module is missing, the raised count and delay still stand, and the earlier
            // job keeps running.
            if (adConfig == null) {
                owner.logger.log(StringCipher.decode(byteArrayOf(), 237))
                return
            }
            Log.d(StringDecoder.decode(byteArrayOf(), 77), StringDecoder.decode(byteArrayOf(), 61) + adConfig)
            // Cancelling first means only the newest launched job stays stored on the owner.
            owner.adRequestHelper?.cancel()
            owner.adRequestHelper = GlobalScope.launch(Dispatchers.Main) { //在主线程启动请求
                if (adConfig.load()) {
                    owner.request(owner.buildRequest(null))
                }
            }
        }
    }
}
