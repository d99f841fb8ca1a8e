package app.base.common.core.data.local

/** A per-key counter with the times it was first and last written (see TimeStore.getRecord). */
class ClickRecord(key: String) {
    var count: Int = 0
    var startTime: Long = 0L
    var lastTime: Long = 0L
}
