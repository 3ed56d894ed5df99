package app.base.core.common.di.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
