/*
 * Holds a process-wide Source and Model and turns them into events. obtainSource logs the current
 * source and hands it to a callback, and setModel replaces the model. playStateSound picks which
 * events to send through EventDispatcher from the two enum ordinals. Both fields are mutable and
 * shared through the object, so the events sent depend on whatever was last written before
 * playStateSound is called.
 */
package app.lottie.overlay

import app.core.common.base.util.log.DebugLog
import app.environment.EventDispatcher
import app.security.text.codec.impl.TextDecoder
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import lib.strings.StringDecoder

object LotteryState {

    @JvmField
    var source: Source = Source.SUSPENSE
    @JvmField
    var model: Model = Model.LOTTERY

    /**
     * 查询数据源
     */
    fun obtainSource(playAudio: (Source) -> Unit) {
        // Logs under the class's simple name as tag, then calls the callback directly with the
        // current source on the caller's thread.
        DebugLog.getLogger(LotteryState::class.java.simpleName).debug(TextDecoder.decode(byteArrayOf(), 17) + source.desp)
        playAudio(source)
    }

    /**
     * 设置当前的抽奖模式
     */
    fun setModel(mode: Model) {
        this.model = mode
    }

    /**
     * 按当前模式和数据源分发对应的事件（按枚举序号分支）
     */
    fun playStateSound() {
        // Branches on ordinal positions rather than enum constants, so reordering Model or Source
        // constants changes which events fire. Model ordinals 1 and 2 send a mode event followed
        // by at most one source event. Ordinal 3 reacts only to source ordinal 9, and any other
        // model ordinal sends nothing.
        when (model.ordinal) {
            1 -> {
                EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 50))
                // Source ordinals not listed here send only the mode event above.
                when (source.ordinal) {
                    1 -> EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 140))
                    6 -> EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 187))
                    7 -> EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 115))
                    8 -> EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 78))
                    9 -> {
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 73).toByte()
                        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8))
                    }
                }
            }

            2 -> {
                EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 92))
                when (source.ordinal) {
                    1 -> EventDispatcher.dispatch(TextDecoder.decode(byteArrayOf(), 23))
                    6 -> EventDispatcher.dispatch(TextDecoder.decode(byteArrayOf(), 126))
                    8 -> EventDispatcher.dispatch(TextDecoder.decode(byteArrayOf(), 66))
                    9 -> {
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 194).toByte()
                        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8))
                    }
                }
            }

            3 -> {
                if (source.ordinal == 9) {
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 4).toByte()
                    EventDispatcher.dispatch(String(bytes, Charsets.UTF_8))
                }
            }
        }
    }


}
