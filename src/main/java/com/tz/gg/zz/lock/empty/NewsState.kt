package com.tz.gg.zz.lock.empty

/**
 * How loading the news on the lock screen went: not yet ([EMPTY]), failed, or loaded.
 */
enum class NewsState {
    EMPTY,
    ERROR,
    SUCCESS
}
