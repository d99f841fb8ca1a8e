package app.auth.feed.callback

/** A result of the ad-key list query (QueryBuilder.nodeQueue), under the name the login observer uses. */
typealias RefreshConfig = app.feed.callback.Result2<*>
