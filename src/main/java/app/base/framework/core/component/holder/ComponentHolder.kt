package app.base.framework.core.component.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
