package app.text.builder.support

typealias DecodedStringBuilder = app.util.outline.StringBuilderDecoder
