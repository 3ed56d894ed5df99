package app.strings

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
