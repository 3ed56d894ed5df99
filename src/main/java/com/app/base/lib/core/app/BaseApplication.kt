package com.app.base.lib.core.app

/** The app-wide holder under the name the weather pages use: `baseAppComponent.application()`. */
typealias BaseApplication = app.base.holder.ComponentHolder
