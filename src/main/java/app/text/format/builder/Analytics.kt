package app.text.format.builder

typealias Analytics = app.util.outline.StringBuilderDecoder
