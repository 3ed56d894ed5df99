package com.text.builder

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
