package support.text

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
