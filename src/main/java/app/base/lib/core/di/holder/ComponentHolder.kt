package app.base.lib.core.di.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
