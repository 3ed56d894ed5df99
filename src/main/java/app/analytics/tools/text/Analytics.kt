package app.analytics.tools.text

typealias Analytics = app.util.outline.StringBuilderDecoder
