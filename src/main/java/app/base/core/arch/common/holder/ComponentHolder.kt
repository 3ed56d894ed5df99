package app.base.core.arch.common.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
