/*
 * Builds the rows for a console screen. On the IO dispatcher it lists an asset folder and reads
 * entries from an asset-backed config loader. It adds two config-value rows only when that config
 * has entries, then one row per asset name. Each row is a TextItem whose value comes lazily from
 * its suspend getValue. The binding is set in inflateBinding and must exist before
 * onActivityCreated sets the title and getRecyclerView returns its list.
 */
package app.console.props

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.zandroidxyk.ulgctsclean.R
import com.app.proxy.appproxy.databinding.ConsoleBinding
import app.config.xml.ConfigLoader
import com.util.text.codec.strings.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import secure.strings.StringDecoder

class WbVerConsoleFragment : BaseLoadingFragment() {

    lateinit var binding: ConsoleBinding

    override suspend fun buildConsoleItems(): ArrayList<ConsoleItem> {
        val list: ArrayList<ConsoleItem>

        val activity = requireActivity()
        val assets = withContext(Dispatchers.IO) {
            val assetManager = activity.assets
            // Asset folder name, stored as XOR-chained bytes
            val bytes = byteArrayOf()
            // Walks from the last index down to 1, so each byte is combined with its neighbour
            // before that neighbour changes; index 0 is then combined with a fixed constant on its
            // own.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (56 xor bytes[0].toInt()).toByte()
            assetManager.list(String(bytes, Charsets.UTF_8))
        }

        // Capacity is the two config rows plus one per asset name; for example, three assets give
        // five.
        list = ArrayList(2 + (assets?.size ?: 0))

        val config =
            ConfigLoader.AssetConfigLoader(
                TextDecoder.decode(byteArrayOf(), 155),
                TextDecoder.decode(byteArrayOf(), 235),
            )


        val configSet = withContext(Dispatchers.IO) {
            config.getEntries()
        }
        // Both config rows are skipped when getEntries returns null or an empty result.
        if (!(configSet == null || configSet.isEmpty())) {
            addItem(list, ConsoleValueItem(TextDecoder.decode(byteArrayOf(), 35), config, StringDecoder.decode(byteArrayOf(), 237)))

            addItem(list, ConsoleValueItem(TextDecoder.decode(byteArrayOf(), 22), config, TextDecoder.decode(byteArrayOf(), 18)))
        }


        // A null asset listing adds no rows.
        assets?.forEach {
            val sourcesForGraphQL = DashSuffixText(it)
            addItem(list, sourcesForGraphQL)
        }

        return list
    }

    class DashSuffixText(text: CharSequence) : TextItem(text) {
        override suspend fun getValue(): CharSequence {
            // Splits at the first dash: for "abc-1-2" the row text becomes "abc" and the value is
            // "1-2". With no dash, the text is kept and defaultValue is returned.
            val index = text.indexOf('-')
            val newSuffix: CharSequence
            if (index != -1) {
                newSuffix = text.subSequence(index + 1, text.length)
                text = text.subSequence(0, index)
            } else newSuffix = defaultValue

            return newSuffix
        }

    }

    class ConsoleValueItem(
        text: CharSequence,
        val element: ConfigLoader,
        val label: String,
    ) : TextItem(text) {

        override suspend fun getValue(): CharSequence {
            // Reads the value from the config by label each time it is asked for, with no cached
            // copy.
            return element.getValue(label)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Passing false leaves attaching the view to its parent container, not to the inflater.
        binding =
            DataBindingUtil
                .inflate(
                    inflater,
                    R.layout.fej,
                    container, false
                )
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
super.onActivityCreated(savedInstanceState)
        binding.bindTitle(
            StringDecoder.decode(byteArrayOf(), 110)
        )
    }


    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
