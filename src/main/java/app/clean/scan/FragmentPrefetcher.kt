package app.clean.scan

import androidx.fragment.app.Fragment
import app.common.text.TextDecoder
import app.db.dao.AppEntry
import app.db.dao.Command
import app.db.dao.Folder
import app.db.dao.MessageRecord
import app.feed.callback.ResultCallback
import app.finger.scan.ui.FingerScanFragment
import app.module.registry.ModuleBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import util.strings.StringDecoder
import java.util.concurrent.atomic.AtomicReference

class FragmentPrefetcher : ModuleBase() {
    @JvmField
    val items: AtomicReference<List<AppEntry>?> = AtomicReference()

    override fun createComponent(): MessageRecord = MessageRecord(
            1,
            StringDecoder.decode(byteArrayOf(), 124),
            TextDecoder.decode(byteArrayOf(), 178),
            "",
            TextDecoder.decode(byteArrayOf(), 161),
            TextDecoder.decode(byteArrayOf(), 71),
            TextDecoder.decode(byteArrayOf(), 25),
            StringDecoder.decode(byteArrayOf(), 51),
            ""
        ).apply { index = 18 }

    override fun isSupported(context: Any?): Boolean {
        return (getItems().orEmpty().size) >= 3
    }

    override fun findFragment(callback: ResultCallback<Fragment, Boolean>): Fragment {
        return FingerScanFragment().apply { pendingCallback = callback }
    }

    override fun getConfig(): Folder = (Folder(
            StringDecoder.decode(byteArrayOf(), 43),
            "",
            arrayListOf(
                Command(
                    TextDecoder.decode(byteArrayOf(), 126)
                ) {
                    delay(700)
                    true
                },
                Command(
                    StringDecoder.decode(byteArrayOf(), 114)
                ) {
                    withContext(Dispatchers.IO) {
                        ClearHighlightsAction(this@FragmentPrefetcher).invoke()
                    }
                    delay(700)
                    true
                },
                Command(
                    StringDecoder.decode(byteArrayOf(), 249)
                ) {
                    delay(700)
                    true
                }
            )
        ))

    override suspend fun prepare(context: Any?): Boolean {
        return withContext(Dispatchers.IO) {
            Thread.sleep(700)
            StaleItemFilter(this@FragmentPrefetcher).filterStale()
        }
    }

    fun getItems(): List<AppEntry>? {
        return items.get()
    }

    companion object {
        init {
            // Decodes one string when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 2)
        }
    }
}
