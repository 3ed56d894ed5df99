package app.base.core.di.dagger.holder

typealias AppComponentHolder = app.base.holder.ComponentHolder
