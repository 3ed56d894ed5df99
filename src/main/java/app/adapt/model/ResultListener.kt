package app.adapt.model

/** The one-value callback [Callback2] under the name the log consumers implement. */
typealias ResultListener<T> = Callback2<T>
