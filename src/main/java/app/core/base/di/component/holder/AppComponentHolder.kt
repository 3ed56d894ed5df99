package app.core.base.di.component.holder

typealias AppComponentHolder = app.base.holder.ComponentHolder
