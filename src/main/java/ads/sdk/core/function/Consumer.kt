package ads.sdk.core.function

typealias Consumer<T> = app.adapt.model.Callback2<T>
