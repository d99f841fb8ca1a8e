/*
 * Builds a debug screen of text rows, one per provider, each showing part of the cached remote
 * config. Every provider follows the same path: execute reads the config bundle, select picks one
 * part, and transform turns it into text. Some transforms also await event counts from the stats
 * DAO. createBinding stores the inflated binding in a field, and onActivityCreated and
 * getRecyclerView both read that field, so it must run before either of them.
 */
package app.console.props

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ad.config.AppConfig
import app.config.update.ConfigBundle
import ad.config.ChoiceGroup
import app.console.config.model.ExtraConfig
import ad.config.FeedConfig
import ad.config.SdkConfig
import ad.config.TabConfig
import app.console.data.DataSource
import app.console.databinding.FejBinding
import app.stats.db.EventStats
import app.text.builder.StringBuilders
import app.text.cipher.StringCipher
import com.tz.gg.appproxy.config.bean.WinMsg
import core.text.TextCipher
import support.async.await

/**
 * 配置调试页：以文本形式展示当前生效的各项配置。
 */
class ConsoleFragment : BaseBindingFragment() {

    /**
     * Creates all thirteen providers and hands each to addItem in a fixed order. The initial
     * capacity of 16 is above that count, so the list never grows. Adding a provider means adding
     * one more addItem call here.
     */
    override suspend fun createItems(): ArrayList<BaseBindingFragment.Item> {

        val items = ArrayList<BaseBindingFragment.Item>(16)
        addItem(items, FirstDelayProvider())
        addItem(items, ModelSummaryProvider())
        addItem(items, ProductInfoProvider())
        addItem(items, MessageCountProvider())
        addItem(items, BracedProvider())
        addItem(items, ItemSummaryProvider())
        addItem(items, OrderStatusProvider())
        addItem(items, SdkProvider())
        addItem(items, StatusProvider())
        addItem(items, DetailProvider())
        addItem(items, ResultCodeProvider())
        addItem(items, DetailedSummaryProvider())
        addItem(items, TitleProvider())
        return items
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToRoot is false, so the inflated view is returned to the caller instead of being
        // added to the container here.
        val binding = FejBinding.inflate( inflater, container, false)
        // The field is assigned before returning because onActivityCreated and getRecyclerView
        // read it afterwards.
        this.binding = binding
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after super so the title is set on the binding that createBinding has already
        // stored.
        binding.setTitle(StringCipher.decode(byteArrayOf(), 157))
    }

    /**
     * lateinit: reading this before createBinding has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FejBinding

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 提供控制台文本内容的抽象基类，负责从 [ConfigBundle] 中筛选参数并转换为展示文本。
     */
    abstract class ContentProvider<T>(
        category: CharSequence
    ) : BaseBindingFragment.BaseViewModel(category) {

        /**
         * Returning null means the part is absent; execute then returns a fixed text and transform
         * is never called.
         */
        abstract fun select(cfg: ConfigBundle): T?

        abstract suspend fun transform(cfg: ConfigBundle, value: T): CharSequence

        /**
         * Has two early exits. With no cached config it returns one fixed text. If select yields
         * null it returns another. transform only ever gets a non-null value, together with the
         * same bundle that select saw.
         */
        override suspend fun execute(): CharSequence {
            val cfg = app.config.update.RemoteConfigCache.config ?: return StringCipher.decode(byteArrayOf(), 234)
            val selected = select(cfg) ?: return StringCipher.decode(byteArrayOf(), 67)
            return transform(cfg, selected)
        }
    }

    /**
     * [FeedConfig] 读取的快捷封装。
     * 子类只需要给出标题，即可复用 [ContentProvider.select] 的取值逻辑。
     */
    abstract class TextProvider(
        category: CharSequence
    ) : ContentProvider<FeedConfig>(category) {

        /**
         * Every TextProvider subclass takes the same FeedConfig from the bundle, so when it is
         * missing all of those rows show execute's placeholder at once.
         */
        override fun select(cfg: ConfigBundle): FeedConfig? = cfg.value()
    }

    class FirstDelayProvider :
        TextProvider( StringCipher.decode(byteArrayOf(), 44)) {

        /**
         * The six delays are fetched one after another, because each getDelayStatus call suspends
         * until its query finishes. They are joined in order from first to sixth, and the sixth is
         * appended after the last separator.
         */
        override suspend fun transform(cfg: ConfigBundle, value: FeedConfig): CharSequence {
            val first = getDelayStatus(value.firstDelay, TextCipher.decode(byteArrayOf(), 70))
            val second = getDelayStatus(value.secondDelay, TextCipher.decode(byteArrayOf(), 6))
            val third = getDelayStatus(value.thirdDelay, StringCipher.decode(byteArrayOf(), 8))
            val fourth = getDelayStatus(value.fourthDelay, TextCipher.decode(byteArrayOf(), 169))
            val fifth = getDelayStatus(value.fifthDelay, TextCipher.decode(byteArrayOf(), 163))
            val sixth = getDelayStatus(value.sixthDelay, TextCipher.decode(byteArrayOf(), 122))
            val builder = StringBuilders.newBuilder(first)
            StringBuilders.appendField(byteArrayOf(), 20, builder, second)
            StringBuilders.appendField(byteArrayOf(), 49, builder, third)
            StringBuilders.appendPart(byteArrayOf(), 121, builder, fourth)
            StringBuilders.appendField(byteArrayOf(), 67, builder, fifth)
            return builder.append(TextCipher.decode(byteArrayOf(), 84)).append(sixth).toString()
        }

        suspend fun getDelayStatus(n: Long, s: String): String {
            // The lambda forms the pair text; for example, label L with n = 500 gives "L: 500".
            // The call then suspends on await until the query delivers its result.
            val single = DataSource.get().query { "$s: $n" }
            return single.await()
        }


    }

    class SdkProvider :
        TextProvider( StringCipher.decode(byteArrayOf(), 53)) {

        override suspend fun transform(cfg: ConfigBundle, value: FeedConfig): CharSequence {
            val limit = value.sdkLimit
            val dao = EventStats.dao()
            // 还原按字节异或链编码的键
            val bytes = byteArrayOf()
            // Runs from the high index down, so each byte is combined with its neighbour before
            // that neighbour is itself changed. Byte 0 gets a fixed xor afterwards. The fixed
            // bound of 14 needs at least 15 bytes.
            for (i in 14 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 18).toByte()
            // The count for the rebuilt key is awaited here and shown before the limit.
            val count = dao.count(String(bytes, Charsets.UTF_8)).await()

            // A null sdkRules passes null to appendField. An empty list becomes "" through format.
            val s1 = value.sdkRules?.let { format(it) }
            // The output ends as count(limit); for example, count 3 and limit 10 give "3(10)".
            return buildString {
                StringBuilders.appendField(byteArrayOf(), 13, this, s1)
                append(StringCipher.decode(byteArrayOf(), 39))
                append(count)
                append('(')
                append(limit)
                append(')')
            }
        }

    }

    class ModelSummaryProvider :
        ContentProvider<SdkConfig>( TextCipher.decode(byteArrayOf(), 2)) {

        override fun select(cfg: ConfigBundle): SdkConfig? = cfg.count

        override suspend fun transform(cfg: ConfigBundle, value: SdkConfig): CharSequence {
            // Builds the row from the value's own text, a label, the tag and a closing bracket.
            return "$value${TextCipher.decode(byteArrayOf(), 158)}${value.getTag()}]"
        }

    }

    class OrderStatusProvider :
        ContentProvider<List<WinMsg>?>( TextCipher.decode(byteArrayOf(), 208)) {

        override fun select(cfg: ConfigBundle): List<WinMsg>? = cfg.group

        override suspend fun transform(cfg: ConfigBundle, value: List<WinMsg>?): CharSequence {
            // Only an empty list reaches this branch, because a null list already stops in
            // execute.
            if (value.isNullOrEmpty()) return StringCipher.decode(byteArrayOf(), 2)

            // Counts entries per cateType; for example, types a, a, b give a=2 and b=1. ArrayMap
            // iterates in its own key order, not in list order.
            val map = ArrayMap<String, Int>(4)
            value.forEach { i ->
                val count = map[i.cateType] ?: 0
                map[i.cateType] = count + 1
            }
            val detailBody = buildString {
                map.entries.forEach {
                    // The separator goes only before the second and later entries, since the
                    // builder is still empty on the first pass.
                    if (this.isNotEmpty()) append(StringCipher.decode(byteArrayOf(), 6))
                    append(it.key)
                    append(StringCipher.decode(byteArrayOf(), 165))
                    val count: Int = it.value
                    append(count)
                }
            }
            // Shows the total list size, 3 in the example above, followed by the per-type
            // breakdown in braces.
            return TextCipher.decode(byteArrayOf(), 165) + value.size +
                    StringCipher.decode(byteArrayOf(), 45) + detailBody + "}"
        }

    }

    class TitleProvider : TextProvider(StringCipher.decode(byteArrayOf(), 154)) {

        override suspend fun transform(cfg: ConfigBundle, value: FeedConfig): CharSequence {
            // String concatenation turns a null s1 into the text "null" instead of failing.
            val s1 = value.rules?.let { format(it) }
            return StringCipher.decode(byteArrayOf(), 71) + value.input +
                    StringCipher.decode(byteArrayOf(), 125) + s1 + "}"
        }
    }

    class MessageCountProvider :
        ContentProvider<ChoiceGroup>( StringCipher.decode(byteArrayOf(), 42)) {

        override fun select(cfg: ConfigBundle): ChoiceGroup? = cfg.feedback

        override suspend fun transform(cfg: ConfigBundle, value: ChoiceGroup): CharSequence {
            // A null item list is shown as 0.
            val count = value.items?.size ?: 0
            return TextCipher.decode(byteArrayOf(), 164) + count
        }

    }

    class BracedProvider :
        ContentProvider<ExtraConfig>( StringCipher.decode(byteArrayOf(), 228)) {

        override fun select(cfg: ConfigBundle): ExtraConfig? = cfg.extra

        override suspend fun transform(cfg: ConfigBundle, value: ExtraConfig): CharSequence {
            // The value's toString is wrapped in braces.
            return "{$value}"
        }

    }

    class ProductInfoProvider :
        ContentProvider<TabConfig>( StringCipher.decode(byteArrayOf(), 141)) {

        override fun select(cfg: ConfigBundle): TabConfig? = cfg.tab()

        override suspend fun transform(cfg: ConfigBundle, value: TabConfig): CharSequence {
            val label = value
            // A null tab makes append write the text "null" in that slot.
            val body = StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 67))
                .append(label.tab1?.type)
                .append(TextCipher.decode(byteArrayOf(), 254))
                .append(label.tab2?.type)
                .append(TextCipher.decode(byteArrayOf(), 233))
                .append(label.tab3?.type)
                .append(StringCipher.decode(byteArrayOf(), 54))
            // tab4 and the closing brace are added by the helper instead of this chain.
            return StringBuilders.appendAndFinish(body, label.tab4?.type, '}')
        }
    }

    class ItemSummaryProvider :
        TextProvider( StringCipher.decode(byteArrayOf(), 114)) {

        override suspend fun transform(cfg: ConfigBundle, value: FeedConfig): CharSequence {
            val t1 = value.cacheKey
            val t2 = value.title
            // cacheKey and title go through appendField, and pathPrefix is appended last without a
            // helper.
            return buildString {
                StringBuilders.appendField(byteArrayOf(), 10, this, t1)
                StringBuilders.appendField(byteArrayOf(), 33, this, t2)
                append(TextCipher.decode(byteArrayOf(), 5))
                append(value.pathPrefix)
            }
        }

    }

    class DetailProvider :
        TextProvider( StringCipher.decode(byteArrayOf(), 150)) {

        override suspend fun transform(cfg: ConfigBundle, value: FeedConfig): CharSequence {
            // This value is shown right after the event count, after the opening parenthesis.
            val limit = value.outNewsText
            val dao = EventStats.dao()
            // 还原按字节异或链编码的键
            val bytes = byteArrayOf()
            // The bound comes from the array size, so the loop covers every byte down to index 1
            // whatever the key length.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 74).toByte()
            val count = dao.count(String(bytes, Charsets.UTF_8)).await()

            val t1 = value.cacheTtlText
            val t2 = value.cacheKey
            val t3 = value.title
            val t4 = value.tag
            val rules = value.detailRules?.let { format(it) }
            // Order: appid, TTL text, rules, count(limit), cache key, tag, then title last.
            return buildString {
                append(TextCipher.decode(byteArrayOf(), 233))
                append(value.appid)
                StringBuilders.appendField(byteArrayOf(), 146, this, t1)
                StringBuilders.appendPart(byteArrayOf(), 166, this, rules)
                append(StringCipher.decode(byteArrayOf(), 184))
                append(count)
                append('(')
                append(limit)
                StringBuilders.appendField(byteArrayOf(), 125, this, t2)
                StringBuilders.appendPart(byteArrayOf(), 176, this, t4)
                append(TextCipher.decode(byteArrayOf(), 183))
                append(t3)
            }
        }

    }

    class StatusProvider :
        TextProvider( StringCipher.decode(byteArrayOf(), 189)) {

        override suspend fun transform(cfg: ConfigBundle, value: FeedConfig): CharSequence {
            val rules = value.statusRules?.let { format(it) }
            val dao = EventStats.dao()
            // 还原按字节异或链编码的键
            val bytes = byteArrayOf()
            // Same backward chain as the other providers, with its own fixed xor for byte 0 below.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 216).toByte()
            val count = dao.count(String(bytes, Charsets.UTF_8)).await()

            val vc = value.vc
            // Layout: code, rules, then count(vc), ended by finish.
            val builder = StringBuilder()
            builder.append(TextCipher.decode(byteArrayOf(), 239))
            builder.append(value.code)
            StringBuilders.appendPart(byteArrayOf(), 147, builder, rules)
            builder.append(StringCipher.decode(byteArrayOf(), 216)).append(count).append('(')
                .append(vc)
            return StringBuilders.finish(byteArrayOf(), 90, builder)
        }
    }

    class ResultCodeProvider :
        TextProvider( StringCipher.decode(byteArrayOf(), 100)) {

        override suspend fun transform(cfg: ConfigBundle, value: FeedConfig): CharSequence {
            val rules = value.resultRules?.let { format(it) }
            val text = value.resultText
            val dao = EventStats.dao()
            // 还原按字节异或链编码的键
            val countBytes = byteArrayOf()
            // Needs at least 15 bytes. The second key below needs 18 for its bound of 17.
            for (i in 14 downTo 1) {
                countBytes[i] = (countBytes[i].toInt() xor countBytes[i - 1].toInt()).toByte()
            }
            countBytes[0] = (countBytes[0].toInt() xor 61).toByte()
            val count = dao.count(String(countBytes, Charsets.UTF_8)).await()

            val totalDao = EventStats.dao()
            val totalBytes = byteArrayOf()
            for (i in 17 downTo 1) {
                totalBytes[i] = (totalBytes[i].toInt() xor totalBytes[i - 1].toInt()).toByte()
            }
            totalBytes[0] = (totalBytes[0].toInt() xor 26).toByte()
            // total uses its own key and a second argument of 0, and its result is shown after
            // count.
            val total = totalDao.total(String(totalBytes, Charsets.UTF_8), 0).await()

            val builder = StringBuilder()
            builder.append(StringCipher.decode(byteArrayOf(), 33))
            builder.append(value.resultCode)
            builder.append(TextCipher.decode(byteArrayOf(), 251))
            builder.append(value.resultName)
            // Rules and result text are added as fields after the code and name.
            StringBuilders.appendField(byteArrayOf(), 95, builder, rules)
            StringBuilders.appendField(byteArrayOf(), 228, builder, text)
            builder.append(StringCipher.decode(byteArrayOf(), 31)).append(count)
                .append(TextCipher.decode(byteArrayOf(), 130))
                .append(total)
            return StringBuilders.close(byteArrayOf(), 146, builder)
        }

    }

    class DetailedSummaryProvider :
        TextProvider( StringCipher.decode(byteArrayOf(), 43)) {

        override suspend fun transform(cfg: ConfigBundle, value: FeedConfig): CharSequence {
            val rules = value.summaryRules?.let { format(it) }
            val dao = EventStats.dao()
            // 还原按字节异或链编码的键
            val bytes = byteArrayOf()
            // A bound of 12 needs at least 13 bytes.
            for (i in 12 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 87).toByte()
            val count = dao.count(String(bytes, Charsets.UTF_8)).await()

            val builder = StringBuilder()
            // Layout: summary, rules, then the awaited count, closed by StringBuilders.close.
            builder.append(StringCipher.decode(byteArrayOf(), 17))
            builder.append(value.summary)
            StringBuilders.appendField(byteArrayOf(), 87, builder, rules)
            builder.append(StringCipher.decode(byteArrayOf(), 158)).append(count)
            return StringBuilders.close(byteArrayOf(), 131, builder)
        }

    }

    companion object {

        /**
         * 列表为空时返回空串，否则以默认分隔符连接各项。
         */
        private fun format(items: List<FeedConfig.AdItem>): String {
            // Uses joinToString's default ", " separator, so items A and B give "A, B". The empty
            // check returns "" directly.
            return if (items.isEmpty()) "" else items.joinToString { it.toString() }
        }

    }

}
