package app.ad.room.dao

import app.model2.ItemRecord

/**
 * Maps a list of strings to the matching records.
 */
interface ListConverter {
    fun convert(keys: List<String>): List<ItemRecord>
}
