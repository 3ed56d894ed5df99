package app.base.ui

/** The list view model's settings source: the page's context (its preferences), as PostListPresenter takes it. */
typealias SettingsStore = app.base.core.mvvm.data.context.Context
