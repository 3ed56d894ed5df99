package app.sdk.core.adapt

typealias Consumer<T> = app.adapt.model.Callback2<T>
