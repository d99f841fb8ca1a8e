package com.tz.gg.zz.nfs.baidu.api

/** A failed Baidu content (CPU) load, with the SDK's message. */
class BaiduAdException(message: String) : RuntimeException(message)
