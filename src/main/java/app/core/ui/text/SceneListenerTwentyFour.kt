package app.core.ui.text

/** The span helper (a tip's words in a colour) under the name the popup items use. */
typealias SceneListenerTwentyFour = app.common.widget.text.span.util.SpanUtils
