package app.report.analytics.helper

typealias Analytics = app.util.outline.StringBuilderDecoder
