/*
 * Keeps numeric display settings (current value, offset, ratio and scale) that are fetched over
 * HTTP and cached on the instance. loadCurrentValue returns the cached currentValue when it is
 * non-zero. Otherwise it sends a request, handles the response on the main thread, updates the
 * fields and valueDecimals, and then invokes the callback. applyDecimalScale turns the response's
 * unit into a scale factor while the response is parsed. resolveActiveSetting picks activeSetting
 * from the ordinal of LotteryState.model and defaultSetting.
 */
package app.energy.regen.meter

import androidx.lifecycle.MutableLiveData
import app.base.core.common.di.provider.baseAppComponent
import app.base.core.common.net.http.HttpClient
import app.base.core.common.util.log.LogFactory
import app.lottie.overlay.LotteryState
import app.gold.reward.ui.model.JsonToModelFunction
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * 号码小数位配置管理
 * 通过 API 加载：currentValue（当前值）、decimals（小数位）、defaultOffset（偏移）、defaultRatio（比例）
 */
class DecimalSettings {

    // ==================== 数据源 ====================

    val gson: Gson = baseAppComponent.gson()

    // ==================== 配置值 ====================

    var currentValue: Float = 0f

    /**
     * Both values are kept when a response omits offset or ratio or fails to convert them, so a
     * later load builds on whatever was last set.
     */
    var defaultOffset: Float = 100f
    var defaultRatio: Float = 100f

    /**
     * scale stays 0 until a response has passed through applyDecimalScale.
     */
    var decimalPlaces: Decimal = Decimal.THREE_DECIMAL
    var scale: Float = 0f

    /**
     * Receives currentValue only after a successful parse and is left untouched on the fallback
     * paths.
     */
    val valueDecimals = MutableLiveData<Float>()
    /**
     * Becomes currentValue on a null response or a request error; while it is 0, the next call
     * fetches again.
     */
    var fallbackValue: Float = 0f
    var defaultSetting: RollPolicy? = null

    // 当前激活的设置（根据状态动态决定）
    var activeSetting: RollPolicy? = null

    /**
     * Ordinals 0 to 4 copy defaultSetting and ordinal 5 clears the setting. Any other ordinal
     * returns the previous activeSetting unchanged.
     */
    fun resolveActiveSetting(): RollPolicy? {
        val lastState = LotteryState.model
        // 前五种状态沿用默认设置，第六种状态清空，其余保持不变
        when (lastState.ordinal) {
            0, 1, 2, 3, 4 -> activeSetting = defaultSetting
            5 -> activeSetting = null
        }
        return activeSetting
    }

    // 响应式订阅
    var disposables: CompositeDisposable? = CompositeDisposable()

    // ==================== 核心方法 ====================

    /**
     * 获取当前值，若未加载则触发 API 加载
     */
    fun loadCurrentValue(callback: (Float) -> Unit) {
        val value = this.currentValue
        // Zero doubles as "not loaded", so a real value of 0 causes a new request on every call.
        if (value != 0f) {
            callback.invoke(value)
            return
        }

        // When disposables is null, no request is made and the callback never runs.
        disposables?.apply {
            val settingsUrl = o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 244)

            val apiRequest = HttpClient.builder()
                .url(settingsUrl)
                .map(JsonToModelFunction(settingsUrl, BaseBindingFragment::class.java))
            // The subscription is added to disposables, so disposing them drops a pending request,
            // and its callback is then never invoked.
            add(
                apiRequest
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            (response as BaseBindingFragment?)?.let { result ->
                                currentValue = try {
                                    // A null value gives fallbackValue, and so does any exception
                                    // thrown by the conversion.
                                    result.value?.toFloat() ?: fallbackValue
                                } catch (e: Exception) {
                                    logger().debug(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 216) + e.message)
                                    fallbackValue
                                }
                                // A missing or unknown unit falls back to THREE_DECIMAL.
                                val unit = Decimal.values().find { it.unit == result.unit }
                                    ?: Decimal.THREE_DECIMAL
                                applyDecimalScale(unit)
                                defaultOffset = try {
                                    result.offset?.toFloat() ?: defaultOffset
                                } catch (e: Exception) {
                                    logger().debug(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 97) + e.message)
                                    defaultOffset
                                }
                                defaultRatio = try {
                                    result.ratio?.toFloat() ?: defaultRatio
                                } catch (e: Exception) {
                                    logger().debug(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 245) + e.message)
                                    defaultRatio
                                }
                                // setValue must run on the main thread, which the observeOn above
                                // ensures.
                                valueDecimals.setValue(currentValue)
                                logger().debug(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 44) + currentValue)
                                callback.invoke(currentValue)
                            } ?: run {
                                // Only a null response reaches this branch, and scale, offset and
                                // ratio are left as they were.
                                currentValue = fallbackValue
                                callback.invoke(currentValue)
                            }
                        },
                        { error ->
                            logger().error(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 90) + error.message)
                            // Request errors also leave scale, offset and ratio unchanged.
                            currentValue = fallbackValue
                            callback.invoke(currentValue)
                        }
                    )
            )
        }
    }

    // 按小数精度设置缩放因子
    private fun applyDecimalScale(decimals: Decimal) {
        // The factor is 10 raised to the ordinal, so ordinal 2 gives 100f; any ordinal above 3
        // throws.
        scale = when (decimals.ordinal) {
            0 -> 1f
            1 -> 10f
            2 -> 100f
            3 -> 1000f
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Each call creates a new logger with the same tag string.
     */
    fun logger(): LogFactory.DebugLog {
        return LogFactory.create(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 112))
    }

    companion object {
        /**
         * Static entry point that lets Java callers set a given instance's scale from outside the
         * class.
         */
        @JvmStatic
        fun applyDecimalScale(settings: DecimalSettings, decimals: Decimal) = settings.applyDecimalScale(decimals)

        // 类加载时预先解码
        init {
            // Runs once when the companion object is initialised, and the returned value is
            // discarded.
            o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 37)
        }
    }
}
