package app.security.strings

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
