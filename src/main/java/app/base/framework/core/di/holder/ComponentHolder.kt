package app.base.framework.core.di.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
