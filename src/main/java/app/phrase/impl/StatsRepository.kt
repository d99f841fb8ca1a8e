/*
 * Stores a TimedPoint and a Timing as Gson JSON in the shared MMKV instance from KeyValueStore,
 * and falls back to fresh defaults when stored text is missing or cannot be parsed. Writing config
 * also stores the remaining budget under its own key. reset formats the config's startMillis and
 * the current time with DateUtils, logs both, and writes a new Timing when they differ.
 */
package app.phrase.impl

import android.util.Log
import app.ads.storage.KeyValueStore
import app.lottie.overlay.DateUtils
import app.phrase.api.PhraseStore
import app.popup.model.TimedPoint
import app.popup.model.Timing
import com.google.gson.Gson
import java.util.Date
import stringcodec.runtime.StringDecoder
import textcipher.builder.DecodedAppender
import textcipher.strings.StringCipher

class StatsRepository : PhraseStore {

    companion object {
        init {
            // 解码结果未使用
            StringCipher.decode(byteArrayOf(), 27)
        }

        /**
         * These keys and tags are decoded once, when the companion is initialized, and every
         * instance shares them.
         */
        private val KEY_ACCOUNT_LOGS_JSON = StringCipher.decode(byteArrayOf(), 147)
        private val KEY_SAMPLING_STATE_JSON = StringDecoder.decode(byteArrayOf(), 12)
        private val TAG_STATS = StringDecoder.decode(byteArrayOf(), 2)
        private val SP_KEY_BUDGET = StringCipher.decode(byteArrayOf(), 30)
        private val TAG_LIFECYCLE = StringDecoder.decode(byteArrayOf(), 3)
    }

    override var store: TimedPoint
        get() {
            val json = KeyValueStore.instance.mmkv.decodeString(KEY_ACCOUNT_LOGS_JSON, "")
            return try {
                // Null or empty text skips Gson. A stored JSON null makes fromJson return null,
                // and the elvis then yields a fresh TimedPoint.
                val parsed = if (json.isNullOrEmpty()) null else Gson().fromJson(json, TimedPoint::class.java)
                parsed ?: TimedPoint()
            } catch (e: Exception) {
                e.printStackTrace()
                TimedPoint()
            }
        }
        set(value) {
            val json = Gson().toJson(value)
            // 写入使用的键与读取的键不同
            KeyValueStore.instance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 103), json)
        }

    override var config: Timing
        get() {
            val json = KeyValueStore.instance.mmkv.decodeString(KEY_SAMPLING_STATE_JSON, "")
            return try {
                val parsed = if (json.isNullOrEmpty()) null else Gson().fromJson(json, Timing::class.java)
                parsed ?: Timing() // 返回默认值，避免 null
            } catch (e: Exception) {
                e.printStackTrace()
                Timing() // 解析异常时返回默认值
            }
        }
        set(value) {
            val json = Gson().toJson(value)
            KeyValueStore.instance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 209), json)

            // 同时写入 limit - hits 的差值
            KeyValueStore.instance.mmkv.encode(SP_KEY_BUDGET, value.limit - value.hits)
        }

    override fun reset() {
        // This goes through the getter, so a missing or corrupt entry yields a default Timing
        // here.
        val currentState = config
        // 将 millis 转换为日期字符串
        val lastDate = DateUtils.formatDate(Date(currentState.startMillis), StringCipher.decode(byteArrayOf(), 46))
        val currentDate = DateUtils.formatDate(Date(), StringDecoder.decode(byteArrayOf(), 157))
        val builder = StringBuilder()
        DecodedAppender.appendDecoded(byteArrayOf(), 135, builder, lastDate)
        Log.i(TAG_STATS, builder.append(StringCipher.decode(byteArrayOf(), 136)).append(currentDate).toString())

        // 字符串相等判断
        if (lastDate != currentDate) {
            Log.i(TAG_LIFECYCLE, StringCipher.decode(byteArrayOf(), 11))
            // Assigning through the setter also rewrites the budget key from the new default.
            this.config = Timing() // 重置 samplingState
        }
    }
}
