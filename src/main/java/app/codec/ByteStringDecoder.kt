package app.codec

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
