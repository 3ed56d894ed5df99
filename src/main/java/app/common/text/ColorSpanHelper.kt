package app.common.text

// The span helper (size and colour spans over pieces of a text) under the name the signal boost page uses.
typealias ColorSpanHelper = app.util.SpanHelper
