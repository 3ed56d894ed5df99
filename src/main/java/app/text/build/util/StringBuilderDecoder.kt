package app.text.build.util

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
