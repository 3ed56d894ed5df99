package app.feed.ui

/** The event parameters of a load result: [Any.toMap]'s map, with its keys and values as text. */
fun toMap(value: Any?): Map<String, String> =
    value.toMap().entries.associate { (key, item) -> key.toString() to item.toString() }
