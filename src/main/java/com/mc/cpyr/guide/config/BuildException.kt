package com.mc.cpyr.guide.config

import text.codec.runtime.decoder.decoder.StringDecoder

// 定义一个名为 BuildException 的自定义异常类，继承自 RuntimeException
class BuildException(var mDetailMessage: String) : RuntimeException() {

    // 序列化版本 ID，用于确保在反序列化时使用相同的类版本
    private val serialVersionUID = 6208777692136933357L

    // 重写 getLocalizedMessage 方法，返回包含自定义消息的异常描述
    override fun getLocalizedMessage(): String {
        val prefix = StringDecoder.decode(byteArrayOf(), 247)
        // 返回包含前缀和自定义消息的异常描述
        return prefix + mDetailMessage
    }

}
