package app.cache.model.label

import app.model2.ItemRecord
import com.strings.EncodedStrings

object AppLabels {
    init {
        // Decoded once when the class is loaded; the result is not kept.
        EncodedStrings.decode(byteArrayOf(), 132)
    }

    // Uses the folder name when there is one, otherwise falls back to the record id.
    @JvmStatic
    fun getLabel(record: ItemRecord): String? {
        val folder = record.coverUrl
        if (folder.isNullOrEmpty()) return record.summary
        return folder
    }
}
