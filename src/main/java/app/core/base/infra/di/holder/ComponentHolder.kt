package app.core.base.infra.di.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
