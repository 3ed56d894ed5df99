package app.text.building.core.bytes

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
