package app.feed.callback

/** Makes an object from up to three arguments (a context, an extra, an item). */
interface BaseBindingFragment {
    fun create(contextArg: Any?, extra: Any?, itemArg: Any?): Any?
}
