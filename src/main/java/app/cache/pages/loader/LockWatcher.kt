package app.cache.pages.loader

import android.app.Application
import android.content.Context
import android.content.Intent
import app.base.common.core.app.di.BaseAppInjector
import app.cache.pages.base.core.StatusCenter
import app.cache.pages.base.core.model.StatusSnapshot
import app.data.local.prefs.store.UnlockTimeStore
import com.tz.gg.zz.lock.LockScreenWatcher
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.CopyOnWriteArrayList

object LockWatcher {
    val logTag: String

    init {
        // XOR-chained byte decoding; the first value is not kept
        val discarded = byteArrayOf()
        for (i in discarded.size - 1 downTo 1) {
            discarded[i] = (discarded[i].toInt() xor discarded[i - 1].toInt()).toByte()
        }
        discarded[0] = (122.toByte().toInt() xor discarded[0].toInt()).toByte()
        String(discarded, Charsets.UTF_8)
        val tagBytes = byteArrayOf()
        for (i in tagBytes.size - 1 downTo 1) {
            tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
        }
        tagBytes[0] = (18.toByte().toInt() xor tagBytes[0].toInt()).toByte()
        logTag = String(tagBytes, Charsets.UTF_8)
    }

    var enabled = true

    val watcherLazy: Lazy<LockScreenWatcher> = lazy(WatcherFactory)

    internal val listeners = CopyOnWriteArrayList<IntentListener>()

    interface IntentListener {
        fun onIntent(context: Context, intent: Intent)
    }

    fun setLastUnlockTime(enabled: Boolean) {
        val timeStamp = if (enabled) 0L else System.currentTimeMillis()
        UnlockTimeStore.getInstance().setStartTime(timeStamp)
    }

    fun observeLockState(): Single<Boolean> = Single.just(false)

    fun observeStatus(): Single<Boolean> {
        val snapshot = StatusCenter.current()?.snapshot()
        val flowable: Flowable<StatusSnapshot>
        if (snapshot == null) {
            // XOR-chained decoding of the error message
            val bytes = byteArrayOf()
            for (i in 22 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (211.toByte().toInt() xor bytes[0].toInt()).toByte()
            flowable = Flowable.error(NullPointerException(String(bytes, Charsets.UTF_8)))
        } else {
            flowable = Flowable.just(snapshot)
        }
        return flowable.firstOrError().map { status ->
            val sum = status.entries()?.sumBy { it.count() } ?: 0
            sum > 0
        }
    }

    private object WatcherFactory : () -> LockScreenWatcher {
        override fun invoke(): LockScreenWatcher {
            val application: Application = BaseAppInjector.baseAppComponent.application()
            LockScreenWatcher(application).apply {
                return this
            }
        }
    }

}
