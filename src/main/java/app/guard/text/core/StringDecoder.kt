package app.guard.text.core

typealias StringDecoder = strings.cipher.StringDecoder
