/*
 * Logger object whose error and info lines are tagged with TAG.
 */
package app.log.fragment

import app.log.core.LoggerBase
import support.codec.TextDecoder

/**
 * 片段日志记录器，继承自基础的LoggerBase类
 */
object FragmentLogger : LoggerBase() {
    var TAG: String = TextDecoder.decode(byteArrayOf(), 180)
    /**
     * This override is needed because the base getTag throws NullPointerException.
     */
    override fun getTag(): String {
        return TAG
    }
}
