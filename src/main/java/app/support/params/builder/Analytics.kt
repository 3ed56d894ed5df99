package app.support.params.builder

typealias Analytics = app.util.outline.StringBuilderDecoder
