package app.sdk.core.config.remote

/** A remote config as the server sends it: a JSON object read with optString and the like. */
typealias RefreshConfig = org.json.JSONObject
