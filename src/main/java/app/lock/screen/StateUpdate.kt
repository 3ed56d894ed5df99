package app.lock.screen

import runtime.state.ItemStateHolder

/** Sets the holder's value (on the main thread, as its observers expect). */
fun <T> ItemStateHolder<T>.update(value: T) = setValue(value)
