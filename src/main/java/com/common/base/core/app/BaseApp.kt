package com.common.base.core.app

/** The holder of the app-wide component (baseAppComponent: context, gson). */
typealias BaseApp = app.base.holder.ComponentHolder
