package reactive.stream.core.functions

typealias Consumer<T> = app.adapt.model.Callback2<T>
