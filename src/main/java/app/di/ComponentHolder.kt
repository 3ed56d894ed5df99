package app.di

typealias ComponentHolder = app.base.holder.ComponentHolder
