package app.sdk.common.base

/** Binds a value to a holder of views: the app's one-value callback. */
typealias ViewBinder<T> = app.adapt.model.Callback2<T>
