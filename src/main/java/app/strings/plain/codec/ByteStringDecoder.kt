package app.strings.plain.codec

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
