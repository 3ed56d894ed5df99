package app.base.common.lib.di.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
