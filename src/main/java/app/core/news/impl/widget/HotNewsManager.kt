package app.core.news.impl.widget

/** Keeps the hot-news widget's data; created once, on first use. */
class HotNewsManager private constructor() {

    companion object {
        val instance: HotNewsManager by lazy { HotNewsManager() }
    }
}
