/*
 * Sealed root for holders of an arbitrary value; subclasses must share its package and module.
 */
package app.page.state

sealed class StateHolder(val value: Any)
