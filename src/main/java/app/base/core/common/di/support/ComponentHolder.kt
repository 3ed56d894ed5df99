package app.base.core.common.di.support

typealias ComponentHolder = app.base.holder.ComponentHolder
