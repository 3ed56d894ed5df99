package app.base.component

typealias ComponentHolder = app.base.holder.ComponentHolder
