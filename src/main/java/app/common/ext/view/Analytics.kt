package app.common.ext.view

typealias Analytics = app.util.outline.StringBuilderDecoder
