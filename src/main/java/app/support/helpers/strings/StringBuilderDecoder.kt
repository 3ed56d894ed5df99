package app.support.helpers.strings

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
