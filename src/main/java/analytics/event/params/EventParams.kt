package analytics.event.params

/** An event's parameters from name/value pairs. */
fun eventParamsOf(vararg pairs: Pair<String, String>): Map<String, String> = mapOf(*pairs)
