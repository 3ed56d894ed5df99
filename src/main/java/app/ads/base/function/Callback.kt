package app.ads.base.function

typealias Callback<A, B> = app.adapt.model.ActionCallback<A, B>
