package app.common.strings

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
