package app.base.model.adapt

typealias Consumer<T> = app.adapt.model.Callback2<T>
