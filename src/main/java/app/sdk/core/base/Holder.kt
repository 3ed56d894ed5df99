package app.sdk.core.base

typealias Holder<T> = app.adapt.api.Holder<T>
