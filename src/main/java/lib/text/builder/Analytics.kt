package lib.text.builder

typealias Analytics = app.util.outline.StringBuilderDecoder
