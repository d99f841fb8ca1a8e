package app.hybrid.js.bridge.script.arg

/** One argument of a script call, passed as written. */
class StringArg(val value: String)
