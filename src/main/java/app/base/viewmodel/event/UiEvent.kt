/*
 * Sealed root of the events that view models send and MessageObserver handles.
 */
package app.base.viewmodel.event

sealed class UiEvent
