package codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
