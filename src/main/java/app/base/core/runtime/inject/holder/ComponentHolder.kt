package app.base.core.runtime.inject.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
