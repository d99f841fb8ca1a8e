package shared.util.json

/** Gson helpers: [common.util.json.GsonUtil]. */
typealias JsonHelper = common.util.json.GsonUtil
