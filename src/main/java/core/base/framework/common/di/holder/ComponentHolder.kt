package core.base.framework.common.di.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
