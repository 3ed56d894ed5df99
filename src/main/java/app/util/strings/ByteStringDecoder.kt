package app.util.strings

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
