package com.vellafen.apiimpl.news.entity

/** A news category (tab): its [name] and the channel code [c]. */
class NewsCate {
    var name: String = ""
    var c: String = ""
    var available: Boolean = true
}
