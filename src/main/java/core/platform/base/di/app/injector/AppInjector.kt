package core.platform.base.di.app.injector

/** The app component holder under the name the SAF scan (app.cache.sweep.SafFileScanner) uses. */
typealias AppInjector = app.base.holder.ComponentHolder
