package app.common.base.lib.application.core

/** The holder of the app component (BaseApplication.baseAppComponent.context()). */
typealias BaseApplication = app.base.holder.ComponentHolder
