package com.vellafen.apiimpl.news.entity

/** A news-server reply whose payload sits directly in [data]. */
class HttpResponse<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null
}
