package com.vellafen.apiimpl.news.entity

/** The inner wrapper of a news-server payload. */
class DataWrap<T> {
    var data: T? = null
}
