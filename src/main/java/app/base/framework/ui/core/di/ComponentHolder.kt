package app.base.framework.ui.core.di

typealias ComponentHolder = app.base.holder.ComponentHolder
