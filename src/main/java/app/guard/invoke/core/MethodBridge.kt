package app.guard.invoke.core

/** The outlined calls (display metrics of resources and the like), as the recycle-bin page names them. */
typealias MethodBridge = app.util.outline.StringBuilderDecoder
