package base.util.text.number

/** The text as a Float, null when it is not a number. */
fun String.parseFloatOrNull(): Float? = trim().toFloatOrNull()
