package app.common.util.builder

/** Appends a value and a closing character, then builds the string (see [app.util.format.StringUtil]). */
typealias BuilderUtils = app.util.format.StringUtil
