package app.ad.base.function

typealias Consumer<T> = app.adapt.model.Callback2<T>
