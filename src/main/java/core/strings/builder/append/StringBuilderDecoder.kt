package core.strings.builder.append

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
