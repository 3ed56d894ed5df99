package app.util.runtime.impl

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
