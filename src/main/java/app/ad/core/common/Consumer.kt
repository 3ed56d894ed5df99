package app.ad.core.common

typealias Consumer<T> = app.adapt.model.Callback2<T>
