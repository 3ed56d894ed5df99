/*
 * A UiEvent carrying one message string, which may be null.
 */
package app.base.viewmodel.event

class MessageState(val message: String?) : UiEvent()
