package util.ext.common.text

/** This text as a number, or null when it is not one. */
fun String.parseFloatOrNull(): Float? = trim().toFloatOrNull()
