package com.strings.text.codec

typealias Analytics = app.util.outline.StringBuilderDecoder
