package app.text.format

typealias DecodedAppender = app.util.outline.StringBuilderDecoder
