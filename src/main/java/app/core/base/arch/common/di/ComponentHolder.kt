package app.core.base.arch.common.di

typealias ComponentHolder = app.base.holder.ComponentHolder
