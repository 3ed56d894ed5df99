package app.text.building

// The outlined string-builder helpers under the name app.assets.CrashReporter imports.
typealias StringAssembler = app.util.outline.StringBuilderDecoder
