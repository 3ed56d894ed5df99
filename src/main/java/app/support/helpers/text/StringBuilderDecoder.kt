package app.support.helpers.text

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
