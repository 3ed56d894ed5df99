package app.core.builder.StringBuilderDecoder

typealias Analytics = app.util.outline.StringBuilderDecoder
