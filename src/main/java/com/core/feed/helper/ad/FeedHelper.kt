package com.core.feed.helper.ad

import com.core.feed.function.ResultMapper
import java.util.concurrent.CopyOnWriteArrayList

/** The rules the feed checks before it shows its ads: a value passes when any rule passes it. */
class FeedHelper private constructor() {

    val predicates = CopyOnWriteArrayList<ResultMapper>()

    fun addPredicate(predicate: ResultMapper) {
        predicates.add(predicate)
    }

    companion object {
        private val single by lazy { FeedHelper() }

        @JvmStatic
        fun getInstance(): FeedHelper = single
    }
}
