package app.guard.strings.codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
