package app.base.core.mvvm.data.context

// The view models' context: Android's Context under the name the feed presenter imports.
typealias Context = android.content.Context
