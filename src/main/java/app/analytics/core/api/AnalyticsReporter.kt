// The analytics sink the clean pages report to: the app's one event sink, EventDispatcher.
package app.analytics.core.api

typealias AnalyticsReporter = app.cache.debug.EventDispatcher
