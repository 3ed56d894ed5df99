package app.protect.builder.support

typealias Analytics = app.util.outline.StringBuilderDecoder
