package com.guard.helper.core

typealias Analytics = app.util.outline.StringBuilderDecoder
