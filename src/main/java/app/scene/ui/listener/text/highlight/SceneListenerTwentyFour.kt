package app.scene.ui.listener.text.highlight

/** The span helper (a tip's words in a colour) under the name the popup items use. */
typealias SceneListenerTwentyFour = app.common.widget.text.span.util.SpanUtils
