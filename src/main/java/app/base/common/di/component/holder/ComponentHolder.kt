package app.base.common.di.component.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
