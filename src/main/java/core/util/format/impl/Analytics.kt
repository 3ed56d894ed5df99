package core.util.format.impl

typealias Analytics = app.util.outline.StringBuilderDecoder
