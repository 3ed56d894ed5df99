package app.base.kit.core.component.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
