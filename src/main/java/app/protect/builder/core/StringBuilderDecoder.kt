package app.protect.builder.core

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
