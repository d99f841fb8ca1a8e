package core.util.ext

/** This size in whole pixels (rounded down). */
fun Float.toSize(): Int = toInt()
