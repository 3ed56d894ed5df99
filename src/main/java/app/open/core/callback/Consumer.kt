package app.open.core.callback

typealias Consumer<T> = app.adapt.model.Callback2<T>
