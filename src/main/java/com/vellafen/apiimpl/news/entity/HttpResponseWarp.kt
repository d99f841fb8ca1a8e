package com.vellafen.apiimpl.news.entity

/** A news-server reply whose payload is wrapped once more, in [DataWrap]. */
class HttpResponseWarp<T> {
    var code: Int = 0
    var msg: String? = null
    var data: DataWrap<T>? = null
}
