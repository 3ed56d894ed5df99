package app.main.lib.callback

typealias Consumer<T> = app.adapt.model.Callback2<T>
