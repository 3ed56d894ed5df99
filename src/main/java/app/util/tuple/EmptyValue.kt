package app.util.tuple

/** The payload of an event that carries no value. */
object EmptyValue
