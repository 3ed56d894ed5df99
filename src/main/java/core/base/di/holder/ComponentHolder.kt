package core.base.di.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
