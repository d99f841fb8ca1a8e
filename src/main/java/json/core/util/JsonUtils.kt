package json.core.util

/** Gson helpers: [common.util.json.GsonUtil]. */
typealias JsonUtils = common.util.json.GsonUtil
