package app.network.impl

typealias ComponentHolder = app.base.holder.ComponentHolder
