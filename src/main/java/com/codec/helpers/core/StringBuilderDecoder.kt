package com.codec.helpers.core

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
