package app.base.common.core.di.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
