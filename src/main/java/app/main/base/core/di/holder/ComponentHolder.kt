package app.main.base.core.di.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
