package app.core.strings

typealias StringDecoder = strings.cipher.StringDecoder
