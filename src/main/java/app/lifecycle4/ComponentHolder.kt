package app.lifecycle4

typealias ComponentHolder = app.base.holder.ComponentHolder
