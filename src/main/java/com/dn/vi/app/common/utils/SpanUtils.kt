package com.dn.vi.app.common.utils

/** The span helper (highlight words of a text in a colour) under the name the scene pages import. */
typealias SpanUtils = app.common.widget.text.span.util.SpanUtils
