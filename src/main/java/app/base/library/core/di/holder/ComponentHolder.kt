package app.base.library.core.di.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
