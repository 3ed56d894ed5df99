package textcodec.builders

/** The hidden-text string builders, as the recycled row names them. */
typealias TextBuilders = app.util.outline.StringBuilderDecoder
