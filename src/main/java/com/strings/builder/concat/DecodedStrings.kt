package com.strings.builder.concat

// Builds text from a hidden string and a value (app.util.outline.StringBuilderDecoder).
typealias DecodedStrings = app.util.outline.StringBuilderDecoder
