package app.strings.codec.impl.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
