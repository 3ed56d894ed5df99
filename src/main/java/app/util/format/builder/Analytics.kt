package app.util.format.builder

typealias Analytics = app.util.outline.StringBuilderDecoder
