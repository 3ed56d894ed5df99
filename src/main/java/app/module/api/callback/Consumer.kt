package app.module.api.callback

typealias Consumer<T> = app.adapt.model.Consumer<T>
