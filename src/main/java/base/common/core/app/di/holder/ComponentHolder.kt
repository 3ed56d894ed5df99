package base.common.core.app.di.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
