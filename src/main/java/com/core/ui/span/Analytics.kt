package com.core.ui.span

typealias Analytics = app.util.outline.StringBuilderDecoder
