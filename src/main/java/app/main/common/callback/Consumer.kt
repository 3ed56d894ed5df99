package app.main.common.callback

typealias Consumer<T> = app.adapt.model.Callback2<T>
