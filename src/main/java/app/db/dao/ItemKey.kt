package app.db.dao

data class ItemKey(val id: Long, val value: Int) {
    var position: Int? = null
}
