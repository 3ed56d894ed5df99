package app.runtime.helpers.core

typealias Analytics = app.util.outline.StringBuilderDecoder
