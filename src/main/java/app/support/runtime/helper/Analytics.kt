package app.support.runtime.helper

typealias Analytics = app.util.outline.StringBuilderDecoder
