package app.strings.outline.support

typealias StringSupport = app.util.outline.StringBuilderDecoder
