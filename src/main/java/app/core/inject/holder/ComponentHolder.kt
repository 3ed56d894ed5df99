package app.core.inject.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
