package app.framework.base

typealias ComponentHolder = app.base.holder.ComponentHolder
