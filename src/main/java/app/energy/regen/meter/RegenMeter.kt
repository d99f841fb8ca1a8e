/*
 * A process-wide meter holds a float value capped at defaultRatio, mirrors it in a LiveData and
 * saves each change remotely. Most methods first call ensureState, which builds the shared
 * DecimalSettings once. consume works out a random amount from the active setting's range for the
 * current value without applying it. addValue applies an amount, updates state.currentValue and
 * liveData, and sends an AwardItem to TimeStore.
 */
package app.energy.regen.meter

import app.ads.storage.KeyValueStore
import app.ads.zoom.formatFloat
import app.network.TimeStore
import com.mc.cpyr.lib_common.game.bank.Decimal
import kotlin.random.Random
import androidx.lifecycle.MutableLiveData
import o00OOooo.o0oOOOoo.oo0O000O_2

class RegenMeter {

    companion object {
        /**
         * SYNCHRONIZED lazy creation yields a single meter even when the first accesses happen on
         * several threads at once.
         */
        val getInstance: RegenMeter by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RegenMeter()
        }
    }

    lateinit var state: DecimalSettings

    /**
     * Creating the LiveData also ensures state exists; it starts with no value, and addValue does
     * nothing until one is set.
     */
    val liveData by lazy {
        ensureState()
        MutableLiveData<Float>()
    }

    // Amount for the current range, limited to what is left below defaultRatio.
    fun consume(multiply: Boolean = false): Float {
        ensureState()
        val settings = state
        val policy = settings.resolveActiveSetting() ?: return 0f
        val level = settings.resolveActiveSetting()?.roll(settings.currentValue) ?: 1
        val delta = if (policy.ranges.isNotEmpty()) {
            // An index past the last range falls back to the last one, so with three ranges an
            // index of 5 becomes 2.
            var rangeIndex = policy.indexFor(settings.currentValue)
            if (rangeIndex > policy.ranges.size - 1) {
                rangeIndex = policy.ranges.size - 1
            }
            if (multiply) {
                policy.ranges[rangeIndex].random(Random) * level / settings.scale
            } else {
                policy.ranges[rangeIndex].random(Random) / settings.scale
            }
        } else {
            settings.logger().oOOooOoO(DecimalSettings::class.java.simpleName + oo0O000O_2.oooOOo0(byteArrayOf(), 229))
            1f / settings.scale
        }
        // With defaultRatio 90 and currentValue 89.5, remaining is 0.5, so a delta of 1 is cut to
        // 0.5; at 90 or above the result is 0.
        val remaining = settings.defaultRatio - settings.currentValue
        val consumedValue = when {
            remaining - delta > 0 -> delta
            remaining > 0 -> remaining
            else -> 0f
        }
        settings.logger().oo0ooO(oo0O000O_2.oooOOo0(byteArrayOf(), 139) + consumedValue)
        return consumedValue
    }

    fun getCurrentValue(): Float {
        ensureState()
        return liveData.value ?: 0f
    }

    fun addValue(value: Float) {
        // Returns early while liveData has no value, so nothing is stored or sent before the meter
        // is loaded.
        val oldValue = liveData.value ?: return
        var newValue = oldValue + value
        val settings = state
        if (newValue > settings.defaultRatio) {
            newValue = settings.defaultRatio
        }
        liveData.setValue(newValue)
        if (newValue >= settings.defaultRatio) {
            newValue = settings.defaultRatio
        }
        settings.currentValue = newValue
        val formatted = formatFloat(newValue, settings.decimalPlaces.unit)
        val data = settings.gson.toJson(
            AwardItem(
                settings.defaultOffset.toString(),
                settings.defaultRatio.toString(),
                formatted,
                settings.decimalPlaces.unit
            )
        )
        // The save is made only when disposables exists; the subscription is added to it so it can
        // be disposed, and success sets a flag in MMKV.
        settings.disposables.let { disposables ->
            disposables?.let {
                disposables.add(
                    TimeStore.getApi().saveValue(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 244), data)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({
                            KeyValueStore.instance.mmkv.encode(oo0O000O_2.oooOOo0(byteArrayOf(), 29), true)
                            settings.logger().oo0ooO(oo0O000O_2.oooOOo0(byteArrayOf(), 71) + data)
                        }, { it2 ->
                            settings.logger().oOOooOoO(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 232) + it2.message)
                        })
                )
            }
        }
    }

    fun formatValue(value: Float): String {
        ensureState()
        val settings = state
        return formatFloat(value, settings.decimalPlaces.unit)
    }

    fun getLevel(): Int {
        ensureState()
        val settings = state
        val policy = settings.resolveActiveSetting() ?: return 1
        return policy.roll(settings.currentValue)
    }

    // Creates the default settings on first use.
    fun ensureState() {
        // Returns at once after the first call, so later calls keep the existing state.
        if (::state.isInitialized) return
        val meter = DecimalSettings()
        meter.fallbackValue = 8.88f
        meter.decimalPlaces = Decimal.THREE_DECIMAL
        DecimalSettings.applyDecimalScale(meter, Decimal.THREE_DECIMAL)
        meter.defaultOffset = 100f
        meter.defaultRatio = 90f
        meter.defaultSetting = AdDelegate()
        meter.loadCurrentValue { }
        state = meter
        // This second load runs only after state is assigned, so code reached through
        // RollCallback(this) finds the settings initialized.
        meter.loadCurrentValue(RollCallback(this))
    }

}
