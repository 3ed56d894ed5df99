package app.utils.common.android.text.format

/** The text highlighter under the name the speed-test page uses. */
typealias SpanHelper = app.common.widget.text.span.util.SpanUtils
