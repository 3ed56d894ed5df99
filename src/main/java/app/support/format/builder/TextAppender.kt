package app.support.format.builder

// The string builder helper (hidden text, then a value) under the name the cash progress uses.
typealias TextAppender = app.util.outline.StringBuilderDecoder
