/*
 * A single shared UiEvent instance that carries no data at all.
 */
package app.base.viewmodel.event

object IdleState : UiEvent()
