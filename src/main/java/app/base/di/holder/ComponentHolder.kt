package app.base.di.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
