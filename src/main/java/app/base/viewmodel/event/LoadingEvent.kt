/*
 * Sent before a launched block runs; MessageObserver maps it to onLoadingStarted.
 */
package app.base.viewmodel.event

object LoadingEvent : UiEvent()
