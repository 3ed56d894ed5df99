package app.support.tracking.core

typealias Analytics = app.util.outline.StringBuilderDecoder
