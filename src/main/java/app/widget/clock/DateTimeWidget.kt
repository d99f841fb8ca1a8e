/*
 * View model that keeps time, date and weekday text plus a Calendar up to date for observers. It
 * reuses one Calendar, resets it to the current time on each refresh and pushes the formatted
 * strings to four LiveData2 holders. A broadcast receiver, registered at most once at a time
 * through an atomic flag, triggers refreshes when matching time broadcasts arrive. Construction
 * refreshes once and then registers; release unregisters.
 */
package app.widget.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import app.core.base.common.component.viewmodel.loading.LoadingViewModel
import app.core.base.common.util.log.DebugLog
import app.navigation.deeplink.Callback
import app.text.codec.strings.decode.TextDecoder
import lib.reactive.base.util.CoroutineUtils
import support.live.LiveData2
import support.text.StringDecoder

class DateTimeWidget : LoadingViewModel(), Callback {

    val logger = DebugLog.create(TextDecoder.decode(byteArrayOf(), 80))

    val patterns = DateFormats()

    val timeObservable = LiveData2<CharSequence>()
    val dateObservable = LiveData2<CharSequence>()
    val weekdayObservable = LiveData2<CharSequence>()

    val calendarObservable = LiveData2<Calendar>()

    /**
     * Created on first access; the new Calendar is also posted to calendarObservable right then.
     */
    val calendarLazy: Lazy<Calendar> = CoroutineUtils.createLazy {
        val c = Calendar.getInstance()
        calendarObservable.postUpdate(c)
        c
    }

    val calendar: Calendar
        get() = calendarLazy.value

    fun refreshTimes() {
        // The same Calendar instance is changed in place, so observers of calendarObservable keep
        // getting one shared object.
        calendar.timeInMillis = System.currentTimeMillis()

        calendarObservable.update(calendar)
        timeObservable.update(DateFormat.format(patterns.timeFormat, calendar))
        dateObservable.update(DateFormat.format(patterns.dateFormat, calendar))
        weekdayObservable.update(DateFormat.format(patterns.weekdayFormat, calendar))
    }

    /**
     * Guards against registering or unregistering the receiver twice, which Android would reject
     * on a double unregister.
     */
    val registered = AtomicBoolean()

    override fun onReady() {
        // Only the first call while unregistered registers; later calls do nothing until release
        // resets the flag.
        if (registered.compareAndSet(false, true)) {
            context.registerReceiver(timeChangeReceiver, IntentFilter().apply {
                addAction(TextDecoder.decode(byteArrayOf(), 250))
                addAction(StringDecoder.decode(byteArrayOf(), 170))
            })
            logger.log(StringDecoder.decode(byteArrayOf(), 150))
        }
    }

    override fun release() {
        // Unregisters only if registered, so calling release twice or before onReady is harmless.
        if (registered.compareAndSet(true, false)) {
            context.unregisterReceiver(timeChangeReceiver)
            logger.log(StringDecoder.decode(byteArrayOf(), 56))
        }
    }

    val timeChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Refreshes only for the listed actions; any other delivered action is ignored.
            if (StringDecoder.decode(byteArrayOf(), 250) == intent.action || StringDecoder.decode(byteArrayOf(), 223) == intent.action) {
                refreshTimes()
            }
        }
    }

    // runs after all properties above are initialized
    init {
        // Refresh first so observers have values before any broadcast arrives; onReady needs
        // timeChangeReceiver and registered set, which is why this block sits below them.
        refreshTimes()
        onReady()
    }

}
