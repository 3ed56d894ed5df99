package app.sdk.stats.event

typealias Analytics = app.util.outline.StringBuilderDecoder
