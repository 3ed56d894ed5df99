package util.bridge

typealias Analytics = app.util.outline.StringBuilderDecoder
