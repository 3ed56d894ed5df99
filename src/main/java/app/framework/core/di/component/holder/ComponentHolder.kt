package app.framework.core.di.component.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
