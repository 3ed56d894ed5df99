package app.core.di.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
