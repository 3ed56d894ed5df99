package kit.analytics

typealias Analytics = app.util.outline.StringBuilderDecoder
