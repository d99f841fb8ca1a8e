package common.event.params

/** The parameters of a reported event, in their order. */
fun eventParamsOf(vararg pairs: Pair<String, String>): Map<String, String> = linkedMapOf(*pairs)
