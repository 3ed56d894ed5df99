package app.support.strings.codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
