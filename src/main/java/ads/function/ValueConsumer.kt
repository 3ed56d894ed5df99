package ads.function

/** The ad pages' name for the app's one-value callback. */
typealias ValueConsumer<T> = app.adapt.model.Callback2<T>
