package app.base.framework.di.component.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
