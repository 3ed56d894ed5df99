package app.text.decoder

typealias Analytics = app.util.outline.StringBuilderDecoder
