package app.feature.core.thirdparty.news

/** A third-party news page request. */
interface NewsRequest
