package app.scenes.common.callback

/** One-value callback of the scene pages (a step's result, a flag): the app's consumer type. */
typealias Callback<T> = app.adapt.model.Callback2<T>
