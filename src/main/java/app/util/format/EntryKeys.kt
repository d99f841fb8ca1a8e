package app.util.format

import java.io.File
import java.util.Locale

/** Sizes of files for display, and deletion of a file found by a scan. */
object EntryKeys {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    private fun unitIndex(bytes: Long): Int {
        var index = 0
        var value = bytes.coerceAtLeast(0L).toDouble()
        while (value >= 1024 && index < units.size - 1) {
            value /= 1024
            index++
        }
        return index
    }

    /** The number part of [bytes] in its largest whole unit, e.g. "12.5" for 12.5 MB. */
    @JvmStatic
    fun formatValue(bytes: Long): String {
        val index = unitIndex(bytes)
        var value = bytes.coerceAtLeast(0L).toDouble()
        repeat(index) { value /= 1024 }
        return if (index == 0) value.toLong().toString() else String.format(Locale.US, "%.1f", value)
    }

    /** The unit that goes with [formatValue]. */
    @JvmStatic
    fun formatUnit(bytes: Long): String = units[unitIndex(bytes)]

    @JvmStatic
    fun formatSize(bytes: Long): String = formatValue(bytes) + formatUnit(bytes)

    /** Deletes the file or folder at [path]; true when it is gone. */
    @JvmStatic
    fun delete(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return !file.exists() || file.deleteRecursively()
    }
}
