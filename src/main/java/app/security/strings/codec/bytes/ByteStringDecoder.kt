package app.security.strings.codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
