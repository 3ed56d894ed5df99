package app.strings

typealias StringGuard = strings.cipher.StringDecoder
