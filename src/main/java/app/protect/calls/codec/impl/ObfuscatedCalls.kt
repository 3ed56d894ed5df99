package app.protect.calls.codec.impl

typealias ObfuscatedCalls = app.util.outline.StringBuilderDecoder
