package app.common.lib.base.core.init

/** The base module's holder of the app component (set as the Application starts). */
typealias BaseModule = app.base.holder.ComponentHolder
