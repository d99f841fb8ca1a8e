/*
 * Tracks whether the device is charging and its battery level in one shared BatteryState, and
 * publishes changes to a live data stream and to registered StateCallback objects. At start-up the
 * charging flag is read from BatteryManager on API 23 and later, otherwise 0, and the level stays
 * 0 until the first broadcast arrives. Calling onReady registers two broadcast receivers through
 * nested listener classes. The charge receiver refreshes charging and level without notifying
 * callbacks, while the power receiver sets charging to 1 or 0 and notifies. Every update goes
 * through updateState and setState on this object.
 */
package ad.status.handler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.base.platform.common.component.holder.AppComponentHolder2
import app.base.platform.common.diagnostics.logging.DebugLog
import app.lottie.text.TextLabels
import app.navigation.deeplink.Callback
import broadcast.CallbackRegistry
import common.live.LiveData2
import common.strings.StringDecoder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import shared.util.callback.consumer.ResultConsumer

object BatteryMonitor : Callback {

    /**
     * Resolved lazily on first use, which is the init block below, so the application from the
     * component holder must already exist when BatteryMonitor is first touched.
     */
    private val batteryManager: BatteryManager by lazy {
        (AppComponentHolder2.baseAppComponent
            .application
            .getSystemService(xorDecode(byteArrayOf(), 35)) as BatteryManager)
    }

    /**
     * One shared instance: receivers change its fields in place and then pass the same object back
     * through setState.
     */
    internal var state: BatteryState
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope, so later launches still
     * run.
     */
    private val coroutineScope: CoroutineContext =
        Dispatchers.Default.plus(SupervisorJob())
    private val scope = CoroutineScope(coroutineScope)

    /**
     * onReady calls these in list order, so the charge receiver is registered before the power
     * receiver.
     */
    private val ConfigEvent: List<Callback> =
        listOf(ChargeStateListener(), PowerStateListener())

    private val stateRegistry: CallbackRegistry<StateCallback> = CallbackRegistry()
    /**
     * Adapter handed to the registry's dispatch, carrying the charging value that each
     * StateCallback receives.
     */
    private val callback = object : ResultConsumer {
        var pendingState = 0

        override fun accept(
            t: Any?
        ) {
            (t as StateCallback?)?.onStateChanged(pendingState)
        }
    }

    private val stateListeners: LiveData2<BatteryState> = app.data.event.AppLiveEvents.changed

    init {
        state = BatteryState().also {
            // isCharging exists only from API 23 (M), so older devices start as not charging until
            // a broadcast says otherwise.
            it.charging = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (batteryManager.isCharging) 1 else 0
            } else {
                0
            }
        }
    }

    override fun onReady() {
        logger.log(xorDecode(byteArrayOf(), 166))
        ConfigEvent.forEach(Callback::onReady)
    }

    /**
     * With notify false only the field and pendingState change. With notify true the state is also
     * republished and every StateCallback is called.
     */
    private fun updateState(charging: Int, notify: Boolean) {
        state.also { theState ->
            theState.charging = charging
            if (notify) {
                setState(theState)
            }
            callback.pendingState = charging
        }
        if (notify) {
            // Callbacks run on the Default dispatcher, not the main thread.
            scope.launch {
                stateRegistry.dispatch(callback::accept)
            }
        }
    }

    fun setState(newState: BatteryState) {
        state = newState
        // Main.immediate runs the post at once when the caller is already on the main thread,
        // otherwise it queues it there.
        scope.launch(Dispatchers.Main.immediate) {
            stateListeners.postValue(newState)
        }
    }

    val logger
        get() = DebugLog.tag(xorDecode(byteArrayOf(), 239))

    interface StateCallback {
        fun onStateChanged(state: Int)
    }

    /**
     * level holds the battery percentage from the broadcast, and charging is 1 or 0. The default
     * of 1 is overwritten in init.
     */
    class BatteryState {
        var level = 0
        var charging = 1
    }

    /** Battery states kept in the battery-scene records (app.clean.scan.BatteryScenesPage). */
    object State {
        const val INITIAL = 0
    }

    class ChargeStateListener : Callback {

        override fun onReady() {
            val intentFilter = IntentFilter()
            intentFilter.addAction(xorDecode(byteArrayOf(), 36))
            // A registration failure is only logged, so the monitor keeps its start-up state with
            // no updates from this receiver.
            try {
                context.registerReceiver(chargeReceiver, intentFilter)
            } catch (e: Exception) {
                BatteryMonitor.logger.error(e, xorDecode(byteArrayOf(), 49))
            }
        }

        class ChargeReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context != null && intent != null && intent.action != null &&
                    intent.action == TextLabels.chargeReceiverAction()
                ) {
                    val batteryPercentage =
                        intent.getIntExtra(TextLabels.levelExtraKey(), 0)
                    val statusKey = byteArrayOf()
                    TextLabels.decodeInPlace(statusKey, 82)
                    val isCharging: Boolean =
                        when (intent.getIntExtra(String(statusKey, Charsets.UTF_8), -1)) {
                            BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_STATUS_FULL -> {
                                true
                            }

                            else -> {
                                false
                            }
                        }
                    // notify is false, so StateCallbacks are not called here, and the live data is
                    // updated once by setState below.
                    BatteryMonitor.updateState(if (isCharging) 1 else 0, false)
                    val message = byteArrayOf()
                    TextLabels.decodeInPlace(message, 70)
                    BatteryMonitor.logger.log(String(message, Charsets.UTF_8) + " " + (batteryPercentage) + StringDecoder.decode(byteArrayOf(), 96) + isCharging)

                    // Example: level 57 with status FULL gives charging 1 and level 57, posted in
                    // a single setState.
                    val oState = BatteryMonitor.state
                    oState.level = batteryPercentage
                    BatteryMonitor.setState(oState)
                }
            }
        }

        private val context: Context
            get() = AppComponentHolder2.baseAppComponent.application
        private val chargeReceiver by lazy {
            ChargeReceiver()
        }

    }

    class PowerStateListener : Callback {

        override fun onReady() {
            val intentFilter = IntentFilter()
            intentFilter.addAction(TextLabels.connectedAction())
            intentFilter.addAction(TextLabels.disconnectedAction())
            try {
                context.registerReceiver(powerReceiver, intentFilter)
            } catch (e: Exception) {
                BatteryMonitor.logger.error(e, xorDecode(byteArrayOf(), 95))
            }
        }

        class PowerReceiver : android.content.BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context != null && intent != null && intent.action != null) {
                    if (intent.action == TextLabels.connectedAction()) {
                        val message = byteArrayOf()
                        TextLabels.decodeInPlace(message, 30)
                        BatteryMonitor.logger.log(String(message, Charsets.UTF_8))
                        // Connecting sets charging to 1 and notifies both the live data and the
                        // StateCallbacks. Disconnecting does the same with 0.
                        BatteryMonitor.updateState(1, true)
                    } else if (intent.action == TextLabels.disconnectedAction()) {
                        val message = byteArrayOf()
                        TextLabels.decodeInPlace(message, 237)
                        BatteryMonitor.logger.log(String(message, Charsets.UTF_8))
                        BatteryMonitor.updateState(0, true)
                    }
                }
            }
        }

        private val context: Context
            get() = AppComponentHolder2.baseAppComponent.application
        private val powerReceiver by lazy { PowerReceiver() }

    }

}

// Reverses the chained XOR encoding of the string constants in this file.
private fun xorDecode(bytes: ByteArray, key: Int): String {
    // Runs from the last byte down so that each byte is XORed with its predecessor while that
    // predecessor is still encoded. The first byte is then XORed with key. Example: key 5 and
    // bytes [7, 3] become [2, 4]. The array is changed in place.
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}
