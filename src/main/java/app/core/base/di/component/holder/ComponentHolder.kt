package app.core.base.di.component.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
