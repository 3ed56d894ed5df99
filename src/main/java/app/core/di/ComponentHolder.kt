package app.core.di

typealias ComponentHolder = app.base.holder.ComponentHolder
