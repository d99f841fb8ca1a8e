/*
 * Shows a console screen with a preference toggle and a list of three text rows built from the
 * cached remote config. createBinding inflates the layout, keeps the binding for recyclerView, and
 * ties the toggle to a Prefs boolean. Each row's execute reads RemoteConfigCache.config and
 * returns fallback text when that config or its feedConfig is null; otherwise transform produces
 * the row text.
 */
package app.console.props

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.lib.common.util.storage.prefs.Prefs
import app.config.update.ConfigBundle
import app.config.update.RemoteConfigCache
import ad.config.FeedConfig
import app.console.core.feature.databinding.ConsoleBinding
import app.environment.AppProxy
import app.sync.refresh.SyncKeys
import app.timesync.clock.OffsetHolder
import app.security.strings.codec.core.TextCipher
import lib.text.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date

class ConsoleFragment2() :
    BaseViewModel() {
    companion object {}

    override suspend fun createItems() =
        arrayListOf<BaseViewModel.ListItem>(
            CountItem(),
            ValueItem(),
            TimeItem(),
        )

    /**
     * Assigned only in createBinding, so reading recyclerView before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ConsoleBinding

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
    ) = DataBindingUtil.inflate<ConsoleBinding>(inflater, cn.zandroidxyk.ulgctsclean.R.layout.lye, group, false).also { b1 ->
        binding = b1
        // The stored value defaults to false when absent, and it is set before the listener is
        // attached so this assignment is not written back to Prefs.
        b1.toggle.isChecked = Prefs.getBoolean(SyncKeys.lastRunKey, false)
        b1.toggle.setOnCheckedChangeListener { _, isChecked ->
            Prefs.putBoolean(SyncKeys.lastRunKey, isChecked)
        }
    }

    override val recyclerView get() = binding.recyclerView

    /**
     * Produces "true" or "false".
     */
    private class CountItem : TextItemBase(TextCipher.decrypt(byteArrayOf(), 28)) {
        override suspend fun transform(
            bundle: ConfigBundle,
            feed: FeedConfig,
        ) = AppProxy.isLaunchAllowed().toString()
    }

    private class ValueItem : TextItemBase(StringDecoder.decode(byteArrayOf(), 152)) {
        override suspend fun transform(
            bundle: ConfigBundle,
            feed: FeedConfig,
        ) = "${feed.value}"
    }

    /**
     * The offset is read as epoch milliseconds, and a new formatter is built on each call with the
     * default locale.
     */
    private class TimeItem : TextItemBase(TextCipher.decrypt(byteArrayOf(), 99)) {
        override suspend fun transform(
            bundle: ConfigBundle,
            feed: FeedConfig,
        ) = SimpleDateFormat(TextCipher.decrypt(byteArrayOf(), 38)).format(Date(OffsetHolder.offset))
    }

    private abstract class ItemBase<F>(name: CharSequence) :
        BaseViewModel.BaseBindingActivity(name) {
        override suspend fun execute(): CharSequence {
            val bundle = RemoteConfigCache.config ?: return StringDecoder.decode(byteArrayOf(), 251)
            // F is erased, so this cast is unchecked here; a null feedConfig passes the cast and
            // reaches the fallback.
            @Suppress("UNCHECKED_CAST")
            return transform(
                bundle,
                bundle.feedConfig as F ?: return TextCipher.decrypt(byteArrayOf(), 247),
            )
        }

        /**
         * Gets text of item.
         */
        abstract suspend fun transform(
            bundle: ConfigBundle,
            feed: F,
        ): CharSequence
    }

    /**
     * Fixes F to FeedConfig so subclasses receive the typed feed.
     */
    private abstract class TextItemBase(name: CharSequence) :
        ItemBase<FeedConfig>(name)
}
