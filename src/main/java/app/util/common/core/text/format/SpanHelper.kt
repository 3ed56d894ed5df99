package app.util.common.core.text.format

/** The span helper (highlighted words of a tip) under the name the junk scene page uses. */
typealias SpanHelper = app.common.widget.text.span.util.SpanUtils
