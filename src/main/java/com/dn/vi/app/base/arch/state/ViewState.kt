package com.dn.vi.app.base.arch.state

/** State of a page's piece of data: still pending, or ready with its value. */
sealed class ViewState<out T>(val value: T)

/** Not settled yet; [value] is what holds meanwhile. */
class PendingState<out T>(value: T) : ViewState<T>(value)

/** Settled with [value]. */
class SuccessState<out T>(value: T) : ViewState<T>(value)
