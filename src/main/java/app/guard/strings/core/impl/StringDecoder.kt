package app.guard.strings.core.impl

typealias StringDecoder = strings.cipher.StringDecoder
