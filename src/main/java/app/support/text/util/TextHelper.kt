package app.support.text.util

// Builds and colours text from hidden strings (app.util.outline.StringBuilderDecoder) under the name the award dialog imports.
typealias TextHelper = app.util.outline.StringBuilderDecoder
