package app.di.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
