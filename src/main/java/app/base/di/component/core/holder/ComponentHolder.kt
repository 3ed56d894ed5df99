package app.base.di.component.core.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
