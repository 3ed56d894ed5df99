package app.base.library.common.component.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
