package app.codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
