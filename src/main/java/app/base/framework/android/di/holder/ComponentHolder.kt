package app.base.framework.android.di.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
