package app.guard.calls.impl

/** The helpers that carry one of the code's hidden strings with a call (here: a RecyclerView's adapter). */
typealias EncodedCalls = app.util.outline.StringBuilderDecoder
