package app.lib.base.component

typealias ComponentHolder = app.base.holder.ComponentHolder
