package app.base.di

typealias ComponentHolder = app.base.holder.ComponentHolder
