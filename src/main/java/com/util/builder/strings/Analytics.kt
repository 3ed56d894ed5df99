package com.util.builder.strings

typealias Analytics = app.util.outline.StringBuilderDecoder
