package app.text.build.message

typealias Analytics = app.util.outline.StringBuilderDecoder
